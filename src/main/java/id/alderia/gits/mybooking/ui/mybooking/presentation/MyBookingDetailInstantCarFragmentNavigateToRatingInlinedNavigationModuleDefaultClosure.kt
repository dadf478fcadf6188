/*
 * Adds order_id and booking_id from the fragment's current order, each an empty string when null,
 * and also sets view_only_review to true.
 */
package id.alderia.gits.mybooking.ui.mybooking.presentation

import android.content.Intent

class MyBookingDetailInstantCarFragmentNavigateToRatingInlinedNavigationModuleDefaultClosure(
    private val fragment: MyBookingDetailInstantCarFragment
) : (Intent) -> Unit {
    override fun invoke(intent: Intent) {
        intent.putExtra("order_id", fragment.order?.orderId ?: "")
        intent.putExtra("booking_id", fragment.order?.bookingId ?: "")
        intent.putExtra("view_only_review", true)
    }
}
