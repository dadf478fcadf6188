/*
 * Takes a picked end date and time and stores it. If the current start is not in the past, the
 * start is moved to fifteen minutes from now, and the end is pushed out when the span falls short
 * of the reservation minimum hours. The end label is always redrawn, the start label only when the
 * start moved, and then the activity recomputes usage time.
 */
package id.alderia.gits.orderconfirmation.presentation

import databinding.UsageTimeBinding
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import util.DateUtils

internal class OrderConfirmationActivityInitUiListenerClosure1x10x1(
    private val activity: OrderConfirmationActivity,
    private val binding: UsageTimeBinding
) : Function3<String, String, Date, Unit> {
    override fun invoke(date: String, time: String, dateTime: Date) {
        activity.endDate.time = dateTime

        if (!DateUtils.isInPast(activity.startDate.time)) {
            val startDt = Calendar.getInstance()
            startDt.add(Calendar.MINUTE, 15)

            // Example: with a minimum of 3 and the time now 10:00, the start becomes 10:15, so an
            // end picked at 12:00 is replaced by 13:15.
            if (!DateUtils.isDurationAtLeast(startDt.time, activity.endDate.time, activity.detailParams.reservationMinimumHour)) {
                // start and end keep separate Calendar instances
                val endDt = startDt.clone() as Calendar
                endDt.add(Calendar.HOUR_OF_DAY, activity.detailParams.reservationMinimumHour)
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
