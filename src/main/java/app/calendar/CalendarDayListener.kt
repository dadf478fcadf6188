/*
 * Reacts to a day tap in a CalendarView by writing the chosen day into one of two host fragments
 * and their bound text views. The index fixed at construction picks the branch. Index 0 treats the
 * fragment and binding as the usage-time sheet dialog pair, and any other value treats them as the
 * car-rental search calendar pair. A mismatched pair throws ClassCastException on the first tap.
 * Only the first branch also resets the selected time.
 */
package app.calendar

import android.text.format.DateUtils
import android.widget.CalendarView
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import dateutil.parseDateWithOffset
import formatting.PriceFormatter
import id.alderia.gits.carrental.databinding.SearchCarRentalCalendarBinding
import id.alderia.gits.carrental.ui.searchcarrental.SearchCarRentalCalendarFragment
import id.alderia.gits.ui.R
import id.alderia.gits.ui.UsageTimeCalendarSheetDialogFragment
import id.alderia.gits.ui.databinding.UsageTimeCalendarDialogLayoutBinding
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import stringutil.StringJoiner

class CalendarDayListener(
    private val fragment: Fragment,
    private val binding: ViewBinding,
    private val index: Int
) : CalendarView.OnDateChangeListener {
    override fun onSelectedDayChange(view: CalendarView, year: Int, month: Int, dayOfMonth: Int) {
        when (index) {
            0 -> {
                val parent = fragment as UsageTimeCalendarSheetDialogFragment
                val binding = binding as UsageTimeCalendarDialogLayoutBinding
                // Calendar.getInstance() starts at the current instant, so only year, month and
                // day are replaced and the time of day carries over; the two true flags ask the
                // view to animate and center on the new date.
                val calendar = Calendar.getInstance()
                calendar.set(year, month, dayOfMonth)
                val milliTime = calendar.getTimeInMillis()
                view.setDate(milliTime, true, true)
                // CalendarView months are zero-based, hence month + 1: day 5 of month index 0
                // gives 5/1/<year>, which matches the unpadded d/M/yyyy pattern below.
                val selectedDateString = "$dayOfMonth/${month + 1}/$year"
                val formatter = "d/M/yyyy"
                val selectedDate = parseDateWithOffset(selectedDateString, formatter, 0L)
                // If reformatting to dd MMM yyyy throws, the result is an empty string, which is
                // then stored and shown as is.
                val newSelectedDateString = try {
                    val processFormat = SimpleDateFormat("dd MMM yyyy")
                    processFormat.format(selectedDate)
                } catch (e: Exception) {
                    ""
                }
                parent.selectedDate = newSelectedDateString
                binding.tvSelectedDate.text = newSelectedDateString
                // Picking today clears the stored time to null so one must be chosen; any other
                // day defaults to midnight, 0 to 0.
                val newSelectedTime = if (DateUtils.isToday(selectedDate.time)) {
                    null
                } else {
                    0 to 0
                }
                parent.selectedTime = newSelectedTime
                val invalidatedSelectedTime = newSelectedTime
                val newSelectedTimeText = if (invalidatedSelectedTime != null) {
                    run {
                        val key = invalidatedSelectedTime
                        // Single-digit parts get a leading zero, so 0 to 0 becomes 00 and 00,
                        // joined with a dot as 00.00, then stored in the fragment and shown.
                        val hour = if (key.first < 10) "0" + key.first else key.first.toString()
                        val minute = if (key.second < 10) "0" + key.second else key.second.toString()
                        StringJoiner.join(hour, ".", minute)
                    }.also {
                        parent.selectedTimeText = it
                        binding.tvSelectedTime.text = it
                    }
                } else {
                    null
                }
                // The null case, reached only when today was picked, shows the select_time prompt
                // instead.
                if (newSelectedTimeText == null) {
                    binding.tvSelectedTime.text = parent.getString(R.string.select_time)
                }
            }
            else -> {
                val fragment = fragment as SearchCarRentalCalendarFragment
                val binding = binding as SearchCarRentalCalendarBinding
                // There is no zero padding here either: month index 0 and day 5 give <year>-1-5,
                // which must fit the fragment's dateFormat pattern.
                val dateString = "$year-${month + 1}-$dayOfMonth"
                fragment.selectedDate = dateString
                // selectedDate is already stored before parsing, so a ParseException is only
                // printed and leaves txtDate unchanged; a null parse result also skips the label.
                try {
                    fragment.dateFormat.parse(dateString)?.let { date ->
                        val simpleDate = PriceFormatter.Companion.getSimpleDate(date)
                        binding.txtDate.text = simpleDate
                    }
                } catch (e: ParseException) {
                    e.printStackTrace()
                }
            }
        }
    }
}
