package datetime

import androidx.fragment.app.FragmentActivity
import id.alderia.gits.timeduractionpicker.UsageTimeCalendarSheetDialogFragment
import java.util.Calendar
import java.util.Date
import java.util.concurrent.TimeUnit

/**
 * The usage start: the date and time sheet from [minDate] to [maxDate] (no bound when null), opened on [minDate];
 * [onPicked] gets the date text, the time text and the moment. ([title] names the pick for the caller.)
 */
fun showStartDatePicker(activity: FragmentActivity, title: String, minDate: Calendar, maxDate: Date?, onPicked: (String, String, Date) -> Unit) =
    showPicker(activity, minDate.time, maxDate, minDate.time, onPicked)

/** The usage end: the same sheet from [minDate] to [maxDate]; [maxCalendar] bounds the same moment as a calendar. */
fun showEndDatePicker(activity: FragmentActivity, title: String, minDate: Calendar, maxDate: Date?, maxCalendar: Calendar, onPicked: (String, String, Date) -> Unit) =
    showPicker(activity, minDate.time, maxDate ?: maxCalendar.time, minDate.time, onPicked)

private fun showPicker(activity: FragmentActivity, min: Date, max: Date?, selected: Date, onPicked: (String, String, Date) -> Unit) {
    UsageTimeCalendarSheetDialogFragment.show(activity.supportFragmentManager).apply {
        onDateTimeSelected = onPicked
        minDate = min
        maxDate = max
        setSelectedDate(selected)
        setTimeRange(min, max ?: Date(Long.MAX_VALUE))
    }
}

/** The time from [start] to [end] as "HH:mm" (hours may pass 24), the duration the searches and prices send. */
fun getEstimationDuration(start: Date, end: Date): String {
    val minutes = TimeUnit.MILLISECONDS.toMinutes(maxOf(end.time - start.time, 0L))
    return "%02d:%02d".format(minutes / 60, minutes % 60)
}

/** The same time as the screens show it, e.g. "1 Jam" or "2 Jam 30 Menit". */
fun getEstimationDurationText(start: Date, end: Date): String {
    val minutes = TimeUnit.MILLISECONDS.toMinutes(maxOf(end.time - start.time, 0L))
    val hours = minutes / 60
    val rest = minutes % 60
    return if (rest == 0L) "$hours Jam" else "$hours Jam $rest Menit"
}
