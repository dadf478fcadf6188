/*
 * Handles an end date pick like the reservation variant, but with a fixed one-hour minimum. The
 * picked time goes into the existing end Calendar. Unless the start is reported as past, the start
 * is reset to now plus 15 minutes. If isMinimumHoursDuration rejects the pair, the end is set to
 * one hour after that start, so a 10:15 start gives an 11:15 end. Both labels are refreshed and
 * the search restarts.
 */
package id.alderia.gits.carlist

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import v3.isDateTimeInPast
import v3.isMinimumHoursDuration
import databinding.InstantCarBinding

internal class InstantCarActivityInitUiListenerClosure1x5x2(
    private val activity: InstantCarActivity,
    private val binding: InstantCarBinding
) : Function3<String, String, Date, Unit> {
    override fun invoke(date: String, time: String, dateTime: Date) {
        activity.endDate.time = dateTime
        if (!activity.startDate.time.isDateTimeInPast()) {
            val newDate = Calendar.getInstance()
            newDate.add(Calendar.MINUTE, 15)
            if (!newDate.time.isMinimumHoursDuration(activity.endDate.time, 1)) {
                // The end date gets its own calendar so that it does not share the start date's
                val newEndDate = newDate.clone() as Calendar
                newEndDate.add(Calendar.HOUR_OF_DAY, 1)
                activity.endDate = newEndDate
            }
            activity.startDate = newDate
            binding.tvStartDate.text = try {
                SimpleDateFormat("dd MMM yyyy | HH:mm").format(newDate.time)
            } catch (e: Exception) {
                ""
            }
        }
        // The end label is refreshed even when only the picked time changed.
        binding.tvEndDate.text = try {
            SimpleDateFormat("dd MMM yyyy | HH:mm").format(activity.endDate.time)
        } catch (e: Exception) {
            ""
        }
        activity.resetSearch(activity.startDate.time, activity.endDate.time)
    }
}
