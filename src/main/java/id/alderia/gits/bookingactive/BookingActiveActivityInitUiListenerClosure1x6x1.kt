/*
 * Sends an unlock-car request for the current order that carries the activity's latitude and
 * longitude as Double values.
 */
package id.alderia.gits.bookingactive

import orderrequest.LockCarRequest as TripLocation

internal class BookingActiveActivityInitUiListenerClosure1x6x1(private val activity: BookingActiveActivity) : (() -> Unit) {
    override fun invoke() {
        // A null latitude or longitude becomes 0.0, so the request is still sent.
        activity.orderViewModel.unlockCar(
            TripLocation(
                orderId = activity.orderId,
                latitude = activity.latitude?.toDouble() ?: 0.0,
                longitude = activity.longitude?.toDouble() ?: 0.0
            )
        )
    }
}
