/*
 * Turns a date picked in DatePickerHelper into the dialog's startDate. It builds a zero-padded
 * year-month-day string and parses it with the ISO format, then stores the ISO text and shows the
 * display-formatted text.
 */
package id.alderia.gits.checkout.presentation.dialog

import id.alderia.gits.ui.component.DatePickerHelper

class StartDateListener (
    private val dialog: BookingDetailChangeDateDialog
) : DatePickerHelper.OnDateSelectedListener {
    override fun onDateSelected(
        year: Int,
        month: Int,
        day: Int
    ) {
        val start_day = if (day < 10) "0$day" else day.toString()
        // The month arrives zero-based, so 0 becomes "01".
        val start_month = if ((month + 1) < 10) "0${month + 1}" else (month + 1).toString()
        // The built text must match dialog.isoDateFormat's pattern or the parse fails.
        val dateTime = dialog.isoDateFormat.parse("$year-$start_month-$start_day")
        dialog.startDate = dialog.isoDateFormat.format(dateTime)
        val startDate = dialog.displayDateFormat.format(dateTime)
        dialog.viewBinding.startDate.setText(startDate)
    }
}
