/*
 * Sends the finish-order request for the current order. The request carries the activity's
 * coordinates and the fuel-penalty choice given at construction.
 */
package id.alderia.gits.bookingactive

import orderrequest.FinishOrderRequest as OrderFinishRequest

internal class FinishOrderAction(
    private val activity: BookingActiveActivity,
    private val acceptFuelPenalty: Boolean,
) : (() -> Unit) {
    override fun invoke() {
        // The request is built when the action is invoked, so it uses the coordinates held at that
        // moment. Null coordinates become 0.0.
        activity.orderViewModel.finishOrder(
            OrderFinishRequest(
                orderId = activity.orderId,
                latitude = activity.latitude?.toDouble() ?: 0.0,
                longitude = activity.longitude?.toDouble() ?: 0.0,
                acceptFuelPenalty = acceptFuelPenalty
            )
        )
    }
}
