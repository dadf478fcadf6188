/*
 * Fetches the current order's trip and then schedules a fresh instance of itself 60000 ms later.
 * Because each run schedules the next, the trip refreshes every minute.
 */
package id.alderia.gits.bookingactive

import id.alderia.gits.extensions.runWithDelay

internal class BookingActiveActivityLoadOrderTripClosure(private val activity: BookingActiveActivity) : (() -> Unit) {
    override fun invoke() {
        activity.orderViewModel.getOrderTrip(
            orderId = activity.orderId,
        )
        // Reload the trip again after one minute.
        activity.runWithDelay(60000L, BookingActiveActivityLoadOrderTripClosure(activity))
    }

}
