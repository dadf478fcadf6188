/*
 * Toggles one collapsible part of the terms section: the pickup block for action 0, and the refund
 * block for any other code. Each click reads the block's current visibility, flips it, and sets
 * the header's end drawable to match. No state is kept in the listener, so the header icon stays
 * correct only if the block is shown or hidden through this listener.
 */
package id.alderia.gits.belsalor.ui.carlist.presentation.detail

import android.view.View
import androidx.core.view.isVisible
import id.alderia.gits.belsalor.databinding.TermsSectionBinding
import id.alderia.gits.extensions.widget.hide
import id.alderia.gits.extensions.widget.show

class TermsPickupRefundToggleListener(
    private val binding: TermsSectionBinding,
    private val action: Int
) : View.OnClickListener {

    /**
     * The clicked view is ignored; only the binding and the action code decide what changes.
     */
    override fun onClick(v: View?) {
        when (action) {
            // TermsSection Pickup toggle
            0 -> {
                with(binding) {
                    // The visible case collapses the block and swaps in the icon used for the
                    // collapsed state.
                    if (llPickup.isVisible) {
                        llPickup.hide()
                        // The relative setter puts the drawable at the end, which is the right
                        // side in left-to-right layouts, and the zeros clear the start, top and
                        // bottom drawables.
                        tvPickup.setCompoundDrawablesRelativeWithIntrinsicBounds(
                            0,
                            0,
                            2131231429,
                            0
                        )
                    } else {
                        // The hidden case expands the block and swaps in the icon for the expanded
                        // state, which is the same pair of icons the refund branch uses.
                        llPickup.show()
                        tvPickup.setCompoundDrawablesRelativeWithIntrinsicBounds(
                            0,
                            0,
                            2131231430,
                            0
                        )
                    }
                }
            }
            // TermsSection Refund toggle
            else -> {
                with(binding) {
                    // The refund branch repeats the pickup logic on llRefund and tvRefund.
                    if (llRefund.isVisible) {
                        llRefund.hide()
                        tvRefund.setCompoundDrawablesRelativeWithIntrinsicBounds(
                            0,
                            0,
                            2131231429,
                            0
                        )
                    } else {
                        llRefund.show()
                        tvRefund.setCompoundDrawablesRelativeWithIntrinsicBounds(
                            0,
                            0,
                            2131231430,
                            0
                        )
                    }
                }
            }
        }
    }
}
