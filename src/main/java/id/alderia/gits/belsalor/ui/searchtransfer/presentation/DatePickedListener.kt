/*
 * Takes a day, month and year from the date picker and writes them into one trip of the search
 * form. The trip gets a display string in its date field, a yyyy-MM-dd string in the view model's
 * trip, and the same date in that trip's pickup calendar.
 */
package id.alderia.gits.belsalor.ui.searchtransfer.presentation

import id.alderia.gits.extensions.toNewFormat
import id.alderia.gits.ui.component.DatePickerHelper

class DatePickedListener(fragment: SearchTransferFragment, private val isSecondTrip: Boolean) :
    DatePickerHelper.OnDateSelectedListener {
    private val fragment = fragment

    override fun onDateSelected(day: Int, month: Int, year: Int) {
        val date = "$day/$month/$year".toNewFormat(
            toFormat = "EEE, dd MMM yyyy",
            useTimezone = true
        )
        if (isSecondTrip) {
            fragment.formBinding.secondTripPickupDate.text = date
            fragment.searchViewModel.secondTrip.pickupDate = "$day/$month/$year".toNewFormat(
                toFormat = "yyyy-MM-dd",
                useTimezone = true
            )
            // Calendar months start at zero, so a picked month of 3 is stored as index 2 here and
            // in the first-trip branch.
            fragment.searchViewModel.secondTrip.pickupCalendar.set(year, month - 1, day)
        } else {
            fragment.formBinding.txtSearchTransferDate1.text = date
            fragment.searchViewModel.firstTrip.pickupDate = "$day/$month/$year".toNewFormat(
                toFormat = "yyyy-MM-dd",
                useTimezone = true
            )
            fragment.searchViewModel.firstTrip.pickupCalendar.set(year, month - 1, day)

        }
    }
}
