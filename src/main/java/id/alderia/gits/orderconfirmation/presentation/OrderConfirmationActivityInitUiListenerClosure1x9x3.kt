/*
 * Takes a picked start date and time, stores it and asks the activity to update the usage time
 * type. If the end is then closer than the minimum hours, the end is moved to start plus that
 * minimum and its label redrawn. The start label is always redrawn, and usage time is recomputed.
 */
package id.alderia.gits.orderconfirmation.presentation

import databinding.UsageTimeBinding
import id.alderia.gits.usagetimepicker.UsageTimeType
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import util.DateUtils

internal class OrderConfirmationActivityInitUiListenerClosure1x9x3(
    private val activity: OrderConfirmationActivity,
    private val binding: UsageTimeBinding
) : Function3<String, String, Date, Unit> {
    override fun invoke(date: String, time: String, dateTime: Date) {
        activity.startDate.time = dateTime

        activity.updateUsageTimeType()

        // Only a reservation with a non-zero minimum uses its own value. For example, RESERVATION
        // with 4 gives four hours, while RESERVATION with 0 falls back to one hour.
        val minimumHour =
            if (activity.detailParams.usageTimeType == UsageTimeType.RESERVATION && activity.detailParams.reservationMinimumHour != 0) {
                activity.detailParams.reservationMinimumHour
            } else {
                1
            }

        if (!DateUtils.isDurationAtLeast(activity.startDate.time, activity.endDate.time, minimumHour)) {
            activity.endDate.time = activity.startDate.time
            activity.endDate.add(Calendar.HOUR_OF_DAY, minimumHour)
            binding.endDateText.text = try {
                SimpleDateFormat("dd MMM yyyy | HH:mm").format(activity.endDate.time)
            } catch (e: Exception) {
                ""
            }
        }

        binding.startDateText.text = try {
            SimpleDateFormat("dd MMM yyyy | HH:mm").format(activity.startDate.time)
        } catch (e: Exception) {
            ""
        }

        activity.updateUsageTime(activity.startDate.time, activity.endDate.time)
    }
}
