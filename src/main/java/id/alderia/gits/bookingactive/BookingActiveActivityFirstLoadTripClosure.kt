/*
 * Requests the trip for the activity's current order from the view model once, with no repeat
 * scheduled.
 */
package id.alderia.gits.bookingactive

internal class BookingActiveActivityFirstLoadTripClosure(private val activity : BookingActiveActivity) : (() -> Unit) {
    override fun invoke() {
        activity.orderViewModel.getOrderTrip(orderId = activity.orderId)
    }

}
