/*
 * Builds the navigation action to the pickup-time picker, putting minTime and pickupTime in the
 * bundle under "min_time" and "pickup_time"; TimePickerDialog reads "pickup_time".
 */
package id.alderia.gits.checkout.presentation.dialog

import android.os.Bundle
import androidx.navigation.NavDirections
import id.alderia.gits.checkout.R

/** The booking graph's global action to the pickup-time picker. */
class BookingDetailNavGraphDirections private constructor() {

    private data class ActionToTimePicker(val minTime: String?, val pickupTime: String) : NavDirections {
        override fun getActionId(): Int = R.id.action_bookingDetail_to_timePicker
        override fun getArguments(): Bundle = Bundle().apply {
            // A null minTime is stored in the bundle as a null string.
            putString("min_time", minTime)
            putString("pickup_time", pickupTime)
        }
    }

    companion object {
        fun actionBookingDetailToTimePicker(minTime: String?, pickupTime: String): NavDirections =
            ActionToTimePicker(minTime, pickupTime)
    }
}
