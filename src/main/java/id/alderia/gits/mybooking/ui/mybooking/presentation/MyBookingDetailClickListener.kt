/*
 * Handles two clicks on a booking detail screen. Code 0 sends a back press to the fragment's
 * activity. Any other code toggles the payment detail container and flips the arrow icon to match
 * its new state.
 */
package id.alderia.gits.mybooking.ui.mybooking.presentation

import android.view.View
import androidx.core.view.isVisible
import id.alderia.gits.extensions.R
import id.alderia.gits.mybooking.databinding.MybookingDetailFragmentBinding

/**
 * The action code 0 expects a MyBookingDetailDorreRoFragment target, and any other code expects
 * the detail binding. A mismatch throws ClassCastException.
 */
class MyBookingDetailClickListener(
    private val target: Any,
    private val action: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (action) {
            0 -> (target as MyBookingDetailDorreRoFragment).requireActivity().onBackPressed()
            else -> (target as MybookingDetailFragmentBinding).apply {
                // Visibility itself holds the toggle state; GONE rather than INVISIBLE also
                // removes the container's space from the layout.
                if (detailPaymentContainer.isVisible) {
                    detailPaymentContainer.visibility = View.GONE
                    arrowDown.setImageResource(R.drawable.ic_arrow_down_green)
                } else {
                    detailPaymentContainer.visibility = View.VISIBLE
                    arrowDown.setImageResource(R.drawable.ic_arrow_up_green)
                }
            }
        }
    }
}
