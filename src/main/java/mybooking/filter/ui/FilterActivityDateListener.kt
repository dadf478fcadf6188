/*
 * Turns a date chosen in the picker into dd-MM-yyyy text and stores it as the filter activity's
 * start or end date. FilterActivity.validateDateRange first checks the new date against the other
 * end of the range. When that check returns null, both dates stay unchanged and a toast shows
 * instead.
 */
package mybooking.filter.ui

import id.alderia.gits.dashboard.ui.mybooking.presentation.filter.FilterActivity
import id.alderia.gits.ui.component.DatePickerHelper
import toast.ActivityToast

class FilterActivityDateListener(val isStartDate: Boolean, val activity: FilterActivity) : DatePickerHelper.OnDateSelectedListener {
    override fun onDateSelected(day: Int, month: Int, year: Int) {
        val dayFormatted = if (day > 9) "$day" else "0$day"
        // The month is used as received, with no offset added, so day 5 and month 3 become 05 and
        // 03.
        val monthFormatted = if (month > 9) "$month" else "0$month"
        val newDate = "$dayFormatted-$monthFormatted-$year"
        if (isStartDate) {
            // A start pick is checked against the stored end date, and only the first value of the
            // returned pair is kept.
            val validDates = FilterActivity.validateDateRange(activity, newDate, activity.endDate)
            if (validDates != null) {
                activity.startDate = validDates.first
                activity.viewBinding.startDate.text = validDates.first
            } else {
                ActivityToast.showToast(activity, activity.getString(2132018214))
            }
        } else {
            val validDates = FilterActivity.validateDateRange(activity, activity.startDate, newDate)
            if (validDates != null) {
                activity.endDate = validDates.second
                activity.viewBinding.endDate.text = validDates.second
            } else {
                ActivityToast.showToast(activity, activity.getString(2132018214))
            }
        }
    }

}
