/*
 * Handles two clicks on RefundFragment, chosen by the action number. Action 0 opens the contact
 * activity through navigationModule, which needs the host activity to be an AppCompatActivity, or
 * the cast throws. Any other action expands or collapses the refund-reason section. The toggle
 * animates the change inside the header and swaps the arrow icon to match the new state.
 */
package id.alderia.gits.mybooking.ui.refund.presentation

import android.transition.AutoTransition
import android.transition.TransitionManager
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import id.alderia.gits.extensions.navigationModule
import id.alderia.gits.extensions.widget.hide
import id.alderia.gits.extensions.widget.show
import id.alderia.gits.mybooking.R
import id.alderia.gits.mybooking.databinding.FragmentRefundBinding

class RefundReasonListener(private val fragment: RefundFragment, private val action: Int):
    View.OnClickListener {
    override fun onClick(v: View?) {
        when (action) {
            0 -> {
                (fragment.requireActivity() as AppCompatActivity).navigationModule(
                    "id.alderia.gits",
                    "dashboard.ui.profile.ui.contact.ContactActivity",
                    false,
                    0,
                    RefundFragmentInitUiListenerLambdaLambdaInlinedNavigationModuleDefaultClosure11x9x1()
                )
            }
            else -> {
                val binding = fragment.viewBinding as FragmentRefundBinding
                // The current visibility decides whether this click collapses or expands the
                // section. The transition starts before the change so the change is animated.
                if (binding.contentRefundReason.visibility == View.VISIBLE) {
                    TransitionManager.beginDelayedTransition(
                        binding.headerRefundReason,
                        AutoTransition()
                    )
                    binding.contentRefundReason.hide()

                    // A left arrow marks the collapsed state and a down arrow marks the expanded
                    // state.
                    binding.arrowRefundReason.setImageResource(R.drawable.ic_nav_reschedule_left)
                } else {
                    TransitionManager.beginDelayedTransition(
                        binding.headerRefundReason,
                        AutoTransition()
                    )
                    binding.contentRefundReason.show()

                    binding.arrowRefundReason.setImageResource(R.drawable.ic_nav_reschedule_down)
                }
            }

        }
    }

}
