/*
 * Puts the fragment's order id into the Intent as order_id, or an empty string when the order or
 * its id is null.
 */
package id.alderia.gits.mybooking.ui.mybooking.presentation

import android.content.Intent

class MyBookingDetailInstantCarFragmentNavigateToAdditionalPaymentInlinedNavigationModuleDefaultClosure(
    private val fragment: MyBookingDetailInstantCarFragment
) : (Intent) -> Unit {
    override fun invoke(intent: Intent) {
        intent.putExtra("order_id", fragment.order?.orderId ?: "")
    }
}
