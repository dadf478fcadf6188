/*
 * Follows the same flow as the reservation-minimum end callback, but with a fixed one-hour
 * minimum. It stores the picked end, moves the start to now plus fifteen minutes when the current
 * start is not in the past, stretches a short span, refreshes the labels and recomputes usage
 * time.
 */
package id.alderia.gits.orderconfirmation.presentation

import databinding.UsageTimeBinding
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import util.DateUtils

internal class OrderConfirmationActivityInitUiListenerClosure1x10x2(
    private val activity: OrderConfirmationActivity,
    private val binding: UsageTimeBinding
) : Function3<String, String, Date, Unit> {
    override fun invoke(date: String, time: String, dateTime: Date) {
        activity.endDate.time = dateTime

        if (!DateUtils.isInPast(activity.startDate.time)) {
            val startDt = Calendar.getInstance()
            startDt.add(Calendar.MINUTE, 15)

            // Example: at 10:00 the start becomes 10:15, so an end picked at 10:45 is replaced by
            // 11:15.
            if (!DateUtils.isDurationAtLeast(startDt.time, activity.endDate.time, 1)) {
                // start and end keep separate Calendar instances
                val endDt = startDt.clone() as Calendar
                endDt.add(Calendar.HOUR_OF_DAY, 1)
                activity.endDate = endDt
            }

            activity.startDate = startDt
            binding.startDateText.text = try {
                SimpleDateFormat("dd MMM yyyy | HH:mm").format(startDt.time)
            } catch (e: Exception) {
                ""
            }
        }

        binding.endDateText.text = try {
            SimpleDateFormat("dd MMM yyyy | HH:mm").format(activity.endDate.time)
        } catch (e: Exception) {
            ""
        }

        activity.updateUsageTime(activity.startDate.time, activity.endDate.time)
    }
}
