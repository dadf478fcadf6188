/*
 * Toggles either the reschedule block (action 0) or the additional-payment block (any other code)
 * in the terms section. On each click it shows the block if it is hidden and hides it if it is
 * visible, then sets the header's end drawable to the icon for the new state. Visibility is read
 * from the view every time rather than stored, so several listeners can share one binding.
 */
package id.alderia.gits.belsalor.ui.carlist.presentation.detail

import android.view.View
import androidx.core.view.isVisible
import id.alderia.gits.belsalor.databinding.TermsSectionBinding
import id.alderia.gits.extensions.widget.hide
import id.alderia.gits.extensions.widget.show

class TermsRescheduleToggleListener(
    private val binding: TermsSectionBinding,
    private val action: Int
) : View.OnClickListener {

    /**
     * The view argument is nullable and unused; the result depends only on the current visibility
     * of the bound blocks.
     */
    override fun onClick(v: View?) {
        when (action) {
            // TermsSection Reschedule toggle
            0 -> {
                with(binding) {
                    // Only the reschedule views change in this branch; the additional-payment
                    // block is left as it is.
                    if (llReschedule.isVisible) {
                        llReschedule.hide()
                        // These are the same end-icon resources that the pickup and refund toggles
                        // use, so every header in the terms section shows the same collapsed and
                        // expanded icons.
                        tvReschedule.setCompoundDrawablesRelativeWithIntrinsicBounds(
                            0,
                            0,
                            2131231429,
                            0
                        )
                    } else {
                        llReschedule.show()
                        tvReschedule.setCompoundDrawablesRelativeWithIntrinsicBounds(
                            0,
                            0,
                            2131231430,
                            0
                        )
                    }
                }
            }
            // TermsSection Additional Payment toggle
            else -> {
                with(binding) {
                    // The additional-payment branch repeats the reschedule logic on its own block
                    // and header.
                    if (llAdditionalPayment.isVisible) {
                        llAdditionalPayment.hide()
                        tvAdditionalPayment.setCompoundDrawablesRelativeWithIntrinsicBounds(
                            0,
                            0,
                            2131231429,
                            0
                        )
                    } else {
                        // Showing the block and setting the expanded icon happen together, so the
                        // header icon always reflects the block's visibility after each click.
                        llAdditionalPayment.show()
                        tvAdditionalPayment.setCompoundDrawablesRelativeWithIntrinsicBounds(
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
