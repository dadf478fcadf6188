/*
 * Follows the same flow as the reservation-minimum end-date handler, but with the minimum fixed at
 * one hour. The picked Date becomes the end, and when the start is not reported as before now, the
 * start is replaced by now plus 15 minutes. The labels, estimation, rental time state and duration
 * views are then refreshed, in that order.
 */
package id.alderia.gits.cardetail.presentation

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import v3.TimeUtils
import id.astra.adp.alderia.databinding.ActivityInstantCarDetailBinding

// Handles a newly picked end date with a fixed minimum duration of one hour.
internal class InstantCarDetailActivityInitUiListenerClosure1x2x2(
    private val activity: InstantCarDetailActivity,
    private val binding: ActivityInstantCarDetailBinding
) : (String, String, Date) -> Unit {


    override fun invoke(
        date: String,
        time: String,
        dateTime: Date
    ) {
        activity.endDate.time = dateTime
        if (!TimeUtils.isBeforeNow(activity.startDate.time)) {
            val minTime = Calendar.getInstance()
            minTime.add(Calendar.MINUTE, 15)
            // For example, at 14:00 now the minimum start is 14:15, and an end that fails the
            // one-hour check becomes 15:15.
            if (!TimeUtils.isWithinDuration(minTime.time, activity.endDate.time, 1)) {
                val minEnd = minTime.clone() as Calendar
                minEnd.add(Calendar.HOUR_OF_DAY, 1)
                // endDate gets its own Calendar, one hour after the minimum start.
                activity.endDate = minEnd
            }

            // The start is reassigned even when the end already satisfied the check.
            activity.startDate = minTime
            binding.tvStartDate.text = try {
                SimpleDateFormat("dd MMM yyyy | HH:mm").format(minTime.time)
            } catch (_: Exception) {
                ""
            }
        }
        binding.tvEndDate.text = try {
            SimpleDateFormat("dd MMM yyyy | HH:mm").format(activity.endDate.time)
        } catch (_: Exception) {
            ""
        }
        activity.requestEstimation(activity.startDate.time, activity.endDate.time)

        InstantCarDetailActivity.updateRentalTimeState(activity)
        activity.refreshDurationViews()
    }
}
