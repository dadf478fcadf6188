/*
 * Handles clicks on the refund screen and the reason dialog, choosing its behaviour from the
 * action number given at construction. Action 0 goes back, and action 1 builds a '#'-joined
 * argument string and launches the bank picker. Action 2 expands or collapses the refund-method
 * section with an animation. Any other number dismisses a ReasonRefundDialog. Each branch casts
 * the fragment, so the action must match the fragment type, or the cast throws ClassCastException.
 */
package id.alderia.gits.mybooking.ui.refund.presentation

import android.transition.AutoTransition
import android.transition.TransitionManager
import android.view.View
import androidx.fragment.app.Fragment
import id.alderia.gits.extensions.widget.hide
import id.alderia.gits.extensions.widget.show
import id.alderia.gits.mybooking.R
import id.alderia.gits.mybooking.databinding.FragmentRefundBinding

class RefundActionListener(private val fragment: Fragment, private val action: Int) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        when (action) {
            0 -> (fragment as RefundFragment).onBackPressed()

            1 -> {
                // This fixed string always fills the third slot of the argument string.
                val noRekCaretaker = "true"

                // Joins six values with '#' in a fixed order: the stored user_id (default ""),
                // refundTag, "true", reason, bookingNo and orderId. StringBuilder appends a null
                // as the text "null", so with no status data loaded the result looks like
                // "42#tag#true#null#null#null". The receiver has to split on '#' in this same
                // order, so none of the values may contain '#'.
                val argsReason = StringBuilder()
                    .append((fragment as RefundFragment).refundViewModel.useCaseProfile.preference.get("user_id", ""))
                    .append('#')
                    .append(fragment.refundTag)
                    .append('#')
                    .append(noRekCaretaker)
                    .append('#')
                    .append(fragment.refundViewModel.refundStatusState.value?.data?.result?.reason)
                    .append('#')
                    .append(fragment.refundViewModel.refundStatusState.value?.data?.result?.bookingNo)
                    .append('#')
                    .append(fragment.refundViewModel.refundStatusState.value?.data?.result?.orderId)
                    .toString()
                fragment.bankPickerLauncher.launch(argsReason)
            }
            2 -> {
                val binding = (fragment as RefundFragment).viewBinding as FragmentRefundBinding
                // The current visibility decides the direction. beginDelayedTransition is called
                // before the change so the hide or show is animated within the header.
                if (binding.contentRefundMethod.visibility == View.VISIBLE) {
                    TransitionManager.beginDelayedTransition(
                        binding.headerRefundMethod,
                        AutoTransition()
                    )
                    binding.contentRefundMethod.hide()

                    // A left arrow marks the collapsed state and a down arrow marks the expanded
                    // state.
                    binding.arrowRefundMethod.setImageResource(R.drawable.ic_nav_reschedule_left)
                } else {
                    TransitionManager.beginDelayedTransition(
                        binding.headerRefundMethod,
                        AutoTransition()
                    )
                    binding.contentRefundMethod.show()

                    binding.arrowRefundMethod.setImageResource(R.drawable.ic_nav_reschedule_down)
                }
            }

            else -> (fragment as ReasonRefundDialog).dismiss()
        }
    }

}
