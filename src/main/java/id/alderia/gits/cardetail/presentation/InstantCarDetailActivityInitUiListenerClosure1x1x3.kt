/*
 * Acts as a three-argument callback that ignores the two strings and works only from the picked
 * Date. It writes into the activity's shared startDate and endDate calendars, so the estimation
 * request and duration views that follow read the values set here.
 */
package id.alderia.gits.cardetail.presentation

import id.alderia.gits.usagetimepicker.UsageTimeType
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import v3.TimeUtils
import id.astra.adp.alderia.databinding.ActivityInstantCarDetailBinding

// Handles a newly picked start date: pushes the end date forward when the minimum
// rental duration is no longer met, then refreshes the date labels and the estimation.
internal class InstantCarDetailActivityInitUiListenerClosure1x1x3(
    private val activity: InstantCarDetailActivity,
    private val binding: ActivityInstantCarDetailBinding
) : (String, String, Date) -> Unit {


    override fun invoke(
        date: String,
        time: String,
        dateTime: Date
    ) {
        activity.startDate.time = dateTime
        InstantCarDetailActivity.updateRentalTimeState(activity)

        // Reservation bookings use their configured minimum when it is non-zero. Every other case,
        // including a reservation whose minimum is 0, falls back to 1. For example, a reservation
        // with 3 gives 3, and any other usage type gives 1.
        val minimumRentalDuration = if (activity.detailParams.usageTimeType == UsageTimeType.RESERVATION &&
            activity.detailParams.reservationMinimumDuration != 0) activity.detailParams.reservationMinimumDuration else 1

        if (!TimeUtils.isWithinDuration(activity.startDate.time, activity.endDate.time, minimumRentalDuration)) {
            // Copying the start into the end and then adding hours makes end equal start plus the
            // minimum. For example, a start of 10:00 with a minimum of 3 gives 13:00.
            activity.endDate.time = activity.startDate.time
            activity.endDate.add(Calendar.HOUR_OF_DAY, minimumRentalDuration)
            binding.tvEndDate.text = try {
                SimpleDateFormat("dd MMM yyyy | HH:mm").format(activity.endDate.time)
            } catch (_: Exception) {
                ""
            }
        }
        binding.tvStartDate.text = try {
            SimpleDateFormat("dd MMM yyyy | HH:mm").format(activity.startDate.time)
        } catch (_: Exception) {
            ""
        }

        activity.requestEstimation(activity.startDate.time, activity.endDate.time)
        activity.refreshDurationViews()
    }
}
