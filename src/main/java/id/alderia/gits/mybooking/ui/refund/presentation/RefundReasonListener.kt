package id.alderia.gits.mybooking.ui.refund.presentation

import android.transition.AutoTransition
import android.transition.TransitionManager
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import id.alderia.gits.extensions.navigationModule
import id.alderia.gits.extensions.widget.hide
import id.alderia.gits.extensions.widget.show
import id.alderia.gits.mybooking.R

class RefundReasonListener(private val fragment: RefundFragment, private val action: Int):
    View.OnClickListener {
    override fun onClick(v: View?) {
        when (action) {
            // Action 0 opens the contact screen; every other value toggles the refund-reason
            // section.
            0 -> {
                (fragment.requireActivity() as AppCompatActivity).navigationModule(
                    module = "id.alderia.gits",
                    destination = "dashboard.ui.profile.ui.contact.ContactActivity",
                    isCallingActivityResult = false,
                    requestCode = 0,
                    callback = RefundFragmentInitUiListenerLambdaLambdaInlinedNavigationModuleDefaultClosure11x9x1()
                )
            }
            else -> {
                // The transition is started before hide or show so the layout change is animated.
                // The arrow points left when collapsed and down when expanded.
                if (fragment.viewBinding.contentRefundReason.visibility == View.VISIBLE) {
                    TransitionManager.beginDelayedTransition(
                        fragment.viewBinding.headerRefundReason,
                        AutoTransition()
                    )
                    fragment.viewBinding.contentRefundReason.hide()

                    fragment.viewBinding.arrowRefundReason.setImageResource(R.drawable.ic_nav_reschedule_left)
                } else {
                    TransitionManager.beginDelayedTransition(
                        fragment.viewBinding.headerRefundReason,
                        AutoTransition()
                    )
                    fragment.viewBinding.contentRefundReason.show()

                    fragment.viewBinding.arrowRefundReason.setImageResource(R.drawable.ic_nav_reschedule_down)
                }
            }

        }
    }

}
