/*
 * Handles a start date pick. The picked time is written into the existing start Calendar and the
 * usage type is updated. The required duration is reservationMinimumDuration hours for a
 * RESERVATION with a non-zero minimum, and 1 hour otherwise. If isMinimumHoursDuration rejects the
 * current end, the end is moved to the start plus that duration. For example, a 09:00 start gives
 * a 13:00 end with a minimum of 4, or 10:00 otherwise.
 */
package id.alderia.gits.carlist

import id.alderia.gits.usagetimepicker.UsageTimeType
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import v3.isMinimumHoursDuration
import databinding.InstantCarBinding

internal class InstantCarActivityInitUiListenerClosure1x6x1(
    private val activity: InstantCarActivity,
    private val binding: InstantCarBinding
) : Function3<String, String, Date, Unit> {
    override fun invoke(date: String, time: String, dateTime: Date) {
        activity.startDate.time = dateTime
        activity.updateUsageType()

        val detailParams = activity.detailParams
        // A zero minimum falls back to 1 so the end is never set equal to the start.
        val usageDuration = if (detailParams.usageTimeType == UsageTimeType.RESERVATION && detailParams.reservationMinimumDuration != 0)
            detailParams.reservationMinimumDuration
        else 1

        if (!activity.startDate.time.isMinimumHoursDuration(
                activity.endDate.time,
                usageDuration
            )
        ) {
            // Copies the start time into the end's own Calendar, so the two never share an
            // instance, then adds the hours.
            activity.endDate.time = activity.startDate.time
            activity.endDate.add(Calendar.HOUR_OF_DAY, usageDuration)
            binding.tvEndDate.text = try {
                SimpleDateFormat("dd MMM yyyy | HH:mm").format(activity.endDate.time)
            } catch (e: Exception) {
                ""
            }
        }
        // The start label is always refreshed, while the end label changes only when the end was
        // moved.
        binding.tvStartDate.text = try {
            SimpleDateFormat("dd MMM yyyy | HH:mm").format(activity.startDate.time)
        } catch (e: Exception) {
            ""
        }
        activity.resetSearch(activity.startDate.time, activity.endDate.time)
    }
}
