/*
 * Puts the fragment's order id and booking id into the Intent as order_id and booking_id, and each
 * falls back to an empty string when missing.
 */
package id.alderia.gits.mybooking.ui.mybooking.presentation

import android.content.Intent

class MyBookingDetailInstantCarFragmentNavigateToBookingActiveInlinedNavigationModuleDefaultClosure(
    private val fragment: MyBookingDetailInstantCarFragment
) : (Intent) -> Unit {
    override fun invoke(intent: Intent) {
        intent.putExtra("order_id", fragment.order?.orderId ?: "")
        intent.putExtra("booking_id", fragment.order?.bookingId ?: "")
    }
}
