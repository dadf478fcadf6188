/*
 * Builds dd-MM-yyyy text from a picked date and stores it as the filter dialog's start or end date
 * once MyBookingFilterDialogFragment.validateDateRange accepts it against the other stored date.
 * The accepted value goes both to the fragment's text field, which FilterDialogApplyListener reads
 * later, and to the matching view. A null check result keeps the old dates and shows a toast.
 */
package mybooking.filter.ui

import id.alderia.gits.dashboard.ui.mybooking.presentation.filter.MyBookingFilterDialogFragment
import id.alderia.gits.extensions.showToast
import id.alderia.gits.ui.component.DatePickerHelper

class FilterDialogDateListener(val isStartDate: Boolean, val fragment: MyBookingFilterDialogFragment) : DatePickerHelper.OnDateSelectedListener {
    override fun onDateSelected(year: Int, monthOfYear: Int, day: Int) {
        // The picker counts months from 0 (DatePickerHelper): 11 is December.
        val month = monthOfYear + 1
        // Single digits get a leading zero, so day 7 with monthOfYear 0 gives 07 and 01.
        val dayFormatted = if (day > 9) "$day" else "0$day"
        val monthFormatted = if (month > 9) "$month" else "0$month"
        val newDate = "$dayFormatted-$monthFormatted-$year"
        if (isStartDate) {
            val validDates = MyBookingFilterDialogFragment.validateDateRange(fragment, newDate, fragment.endDateText)
            if (validDates != null) {
                fragment.startDateText = validDates.first
                fragment.binding.startDate.text = validDates.first
            } else {
                fragment.showToast(fragment.getString(2132018214))
            }
        } else {
            val validDates = MyBookingFilterDialogFragment.validateDateRange(fragment, fragment.startDateText, newDate)
            if (validDates != null) {
                fragment.endDateText = validDates.second
                fragment.binding.endDate.text = validDates.second
            } else {
                fragment.showToast(fragment.getString(2132018214))
            }
        }
    }

}
