/*
 * Adds order_id to the Intent from the fragment's current order, or an empty string when the order
 * or its id is null.
 */
package id.alderia.gits.mybooking.ui.mybooking.presentation

import android.content.Intent

class MyBookingDetailInstantCarFragmentNavigateToCheckoutPaymentInlinedNavigationModuleDefaultClosure(
    private val fragment: MyBookingDetailInstantCarFragment
) : (Intent) -> Unit {
    override fun invoke(intent: Intent) {
        intent.putExtra("order_id", fragment.order?.orderId ?: "")
    }
}
