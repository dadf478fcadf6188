/*
 * Ignores the two strings and applies the picked Date as the new end. When the start date is not
 * reported as before now, the start is replaced by a fresh calendar set to now plus 15 minutes,
 * and the end is pushed out if it no longer meets the minimum. Unlike the start-date handler, this
 * one calls updateRentalTimeState only after the estimation request.
 */
package id.alderia.gits.cardetail.presentation

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import v3.TimeUtils
import id.astra.adp.alderia.databinding.ActivityInstantCarDetailBinding

// Handles a newly picked end date, resetting the start date to 15 minutes from now when needed.
internal class InstantCarDetailActivityInitUiListenerClosure1x2x1(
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
            // This check always uses reservationMinimumDuration, with no fallback when it is 0.
            // For example, at 09:00 now, minTime is 09:15. With a 2-hour minimum, an end that
            // fails the check becomes 11:15.
            if (!TimeUtils.isWithinDuration(
                    minTime.time,
                    activity.endDate.time,
                    activity.detailParams.reservationMinimumDuration
                )
            ) {
                val endTime = minTime.clone() as Calendar
                endTime.add(Calendar.HOUR_OF_DAY, activity.detailParams.reservationMinimumDuration)
                // endDate gets its own Calendar instance, separate from startDate.
                activity.endDate = endTime
            }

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
