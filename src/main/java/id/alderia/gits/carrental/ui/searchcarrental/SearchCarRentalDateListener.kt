/*
 * Handles a date picked in a date picker by writing that day into the search form and into the
 * fragment's state. Each instance serves either the start field or the end field, depending on
 * isEndDate. Picking a start date also resets the end date to the same day and replaces the
 * end-date picker with one whose earliest selectable day is the new start. After either pick, it
 * recomputes and shows the inclusive day count and sends an analytics event with the current
 * search values.
 */
package id.alderia.gits.carrental.ui.searchcarrental

import id.alderia.gits.carrental.databinding.SearchCarRentalFormBinding
import id.alderia.gits.extensions.getDateTimeInMillis
import id.alderia.gits.extensions.toNewFormat
import id.alderia.gits.ui.component.DatePickerHelper
import utils.toEditable
import java.util.concurrent.TimeUnit

class SearchCarRentalDateListener(
    val fragment: SearchCarRentalFragment,
    val isEndDate: Boolean,
) : DatePickerHelper.OnDateSelectedListener {
    override fun onDateSelected(year: Int, month: Int, day: Int) {
        val binding: SearchCarRentalFormBinding = fragment.formBinding
        // The picker's month counts from 0 (January); day and month are used without zero padding.
        val selectedDateStr = "${year}/${month + 1}/${day}"
        // The same day is rendered twice: once for display, and once as yyyy-MM-dd, which is
        // stored on the fragment and used for the day-count arithmetic and the analytics event.
        val newFormat = selectedDateStr.toNewFormat(toFormat = "EEE, dd MMM yyyy", useTimezone = true)
        val newFormatServer = selectedDateStr.toNewFormat(toFormat = "yyyy-MM-dd", useTimezone = true)
        if (isEndDate) {
            binding.tvEndDate.text = newFormat
            fragment.endDate = newFormatServer
        } else {
            binding.tvStartDate.text = newFormat
            binding.tvEndDate.text = newFormat

            fragment.startDate = newFormatServer
            fragment.endDate = newFormatServer

            // A fresh picker is built so that its minimum day follows the new start date, and it
            // replaces whatever end-date picker the fragment held before.
            fragment.endDatePicker = DatePickerHelper(fragment.requireContext(), false)
            fragment.endDatePicker.setMinDate(fragment.startDate.getDateTimeInMillis())
        }
        // The count is inclusive: a start on the 1st and an end on the 3rd differ by two days of
        // millis, which converts to 2, plus 1 gives 3. Right after a start pick both dates are
        // equal, so the result is 1.
        fragment.minimumDays = TimeUnit.DAYS.convert(
            fragment.endDate.getDateTimeInMillis()!! - fragment.startDate.getDateTimeInMillis()!!,
            TimeUnit.MILLISECONDS,
        ).toInt() + 1
        binding.txtRentDuration.text = "${fragment.getString(2132018832)} ${fragment.minimumDays} ${fragment.getString(2132018867)}".toEditable()

        fragment.appsFlyer.trackEvent(
            "search_date_activity",
            hashMapOf<String, Any>(
                "start_date" to fragment.startDate,
                "end_date" to fragment.endDate,
                "city" to fragment.pickupFeatureName,
                "pickup_time" to fragment.pickupTime,
            ),
        )
    }
}
