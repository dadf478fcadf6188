/*
 * Click handler shared by the toolbar and the save button. Mode 0 only navigates up. Any other
 * mode first writes a copy of the incoming filter, carrying the fragment's dates and pickup time,
 * to the previous back-stack entry.
 */
package id.alderia.gits.carrental.ui.cardetail

import android.view.View
import androidx.navigation.fragment.findNavController

class EditRentTimeActionListener(
    private val fragment: EditRentTimeFragment,
    private val mode: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        when(mode) {
            0 -> {
                fragment.findNavController().navigateUp()
            }
            else -> {
                val filter = fragment.args.filter.copy(
                    startDate = fragment.startDate,
                    endDate = fragment.endDate,
                    pickupTime = fragment.pickupTime
                )
                // If there is no previous entry, nothing is stored, but navigation still happens.
                fragment.findNavController().previousBackStackEntry?.savedStateHandle?.set(
                    "filter",
                    filter
                )
                fragment.findNavController().navigateUp()
            }
        }
    }
}
