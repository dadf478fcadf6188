/*
 * Routes a click to SearchTransferFragment by kind: 0 and 1 open its time picker with false or
 * true, while any other kind sets isSecondTrip and opens the location or airport picker.
 */
package id.alderia.gits.belsalor.ui.searchtransfer.presentation

import android.view.View

// kind selects which of the fragment's views this listener serves
class SearchTransferClickListener(val fragment: SearchTransferFragment, val kind: Int): View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> fragment.showTimePicker(false)
            1 -> fragment.showTimePicker(true)
            2 -> {
                fragment.isSecondTrip = false
                if (!fragment.isSwapped) {
                    fragment.openLocationPicker()
                }
                else {
                    fragment.openAirportPicker()
                }
            }
            else -> {
                // Every kind other than 0, 1 and 2 lands here, and the second trip picks by
                // isSecondTripDestination, not isSwapped.
                fragment.isSecondTrip =true
                if (!fragment.isSecondTripDestination) {
                    fragment.openLocationPicker()
                }
                else {
                    fragment.openAirportPicker()
                }
            }
        }
    }

}
