/*
 * Takes a single date from the date picker and uses it as the new start date; endDate is left
 * unchanged.
 */
package id.alderia.gits.carrental.ui.dialog

import id.alderia.gits.ui.component.DatePickerHelper

class DatePickerListener(
    private val dialog: BookingDetailChangeDateDialog
) : DatePickerHelper.OnDateSelectedListener {

    override fun onDateSelected(year: Int, month: Int, day: Int) {
        val dayDisplay = if (day < 10) "0$day" else "$day"
        // The incoming month is zero-based, so month 0 with day 5 builds "-01-05"; the string is
        // parsed and reformatted to fill both the stored and the shown form.
        val monthDisplay = if (month + 1 < 10) "0${month + 1}" else "${month + 1}"
        val dateObj = dialog.dateFormat.parse("$year-$monthDisplay-$dayDisplay")

        dialog.startDate = dialog.dateFormat.format(dateObj)
        val startDateDisplay = dialog.displayDateFormat.format(dateObj)
        dialog.viewBinding.startDate.setText(startDateDisplay)
    }
}
