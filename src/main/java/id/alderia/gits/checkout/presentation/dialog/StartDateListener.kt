package id.alderia.gits.checkout.presentation.dialog

import id.alderia.gits.ui.component.DatePickerHelper

class StartDateListener (
    private val dialog: BookingDetailChangeDateDialog
) : DatePickerHelper.OnDateSelectedListener {
    override fun onDateSelected(
        day: Int,
        month: Int,
        year: Int
    ) {
        val start_day = if (day < 10) "0$day" else day.toString()
        val start_month = if ((month + 1) < 10) "0$month" else month.toString()
        // The built text must match dialog.isoDateFormat's pattern or the parse fails.
        val dateTime = dialog.isoDateFormat.parse("$year-$start_month-$start_day")
        // startDate keeps the storage format, while the field shows displayDateFormat.
        dialog.startDate = dialog.isoDateFormat.format(dateTime)
        val startDate = dialog.displayDateFormat.format(dateTime)
        dialog.viewBinding.startDate.setText(startDate)
    }
}
