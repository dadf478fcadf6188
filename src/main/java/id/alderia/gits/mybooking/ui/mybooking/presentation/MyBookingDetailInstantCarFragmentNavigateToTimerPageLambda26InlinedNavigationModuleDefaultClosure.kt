/*
 * Adds order_id and booking_id from the fragment's order to the Intent. The order is read when the
 * closure is invoked, not when it is built.
 */
package id.alderia.gits.mybooking.ui.mybooking.presentation

import android.content.Intent

class MyBookingDetailInstantCarFragmentNavigateToTimerPageLambda26InlinedNavigationModuleDefaultClosure(
    private val fragment: MyBookingDetailInstantCarFragment
) : (Intent) -> Unit {
    override fun invoke(intent: Intent) {
        intent.putExtra("order_id", fragment.order?.orderId ?: "")
        intent.putExtra("booking_id", fragment.order?.bookingId ?: "")
    }
}
