/*
 * Handles an end date pick and keeps the start and end times consistent. The picked time is
 * written into the existing end Calendar. Unless isDateTimeInPast reports the start as past, the
 * start is reset to now plus 15 minutes. If isMinimumHoursDuration then rejects the pair, the end
 * becomes that new start plus reservationMinimumDuration hours. For example, with a start of 10:15
 * and a minimum of 3, a rejected end becomes 13:15.
 */
package id.alderia.gits.carlist

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import v3.isDateTimeInPast
import v3.isMinimumHoursDuration
import databinding.InstantCarBinding

internal class InstantCarActivityInitUiListenerClosure1x5x1(
    private val activity: InstantCarActivity,
    private val binding: InstantCarBinding
) : Function3<String, String, Date, Unit> {
    override fun invoke(date: String, time: String, dateTime: Date) {
        // Mutates the Calendar the activity already holds instead of replacing it.
        activity.endDate.time = dateTime
        if (!activity.startDate.time.isDateTimeInPast()) {
            val newDate = Calendar.getInstance()
            newDate.add(Calendar.MINUTE, 15)

            if (!newDate.time.isMinimumHoursDuration(
                    activity.endDate.time,
                    activity.detailParams.reservationMinimumDuration
                )
            ) {
                // The end date gets its own calendar so that it does not share the start date's
                val newEndDate = newDate.clone() as Calendar
                newEndDate.add(Calendar.HOUR_OF_DAY, activity.detailParams.reservationMinimumDuration)
                activity.endDate = newEndDate
            }

            activity.startDate = newDate
            // A formatting failure leaves the label empty instead of crashing.
            binding.tvStartDate.text = try {
                SimpleDateFormat("dd MMM yyyy | HH:mm").format(newDate.time)
            } catch (e: Exception) {
                ""
            }
        }

        binding.tvEndDate.text = try {
            SimpleDateFormat("dd MMM yyyy | HH:mm").format(activity.endDate.time)
        } catch (e: Exception) {
            ""
        }
        // Runs on every pick, whether or not the start was moved, using the final start and end.
        activity.resetSearch(activity.startDate.time, activity.endDate.time)
    }
}
