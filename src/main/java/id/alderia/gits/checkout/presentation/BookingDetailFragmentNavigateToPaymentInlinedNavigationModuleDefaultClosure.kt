/*
 * Holds a booking number, an amount due and a checkout category, and writes all three into a
 * navigation intent under fixed keys when invoked.
 */
package id.alderia.gits.checkout.presentation

import android.content.Intent

class BookingDetailFragmentNavigateToPaymentInlinedNavigationModuleDefaultClosure(
    private val id: String,
    private val paymentDue: Double,
    private val checkoutCategory: String
) : (Intent) -> Unit {
    override fun invoke(navigationModule: Intent) {
        navigationModule.putExtra("booking_no", id)
        // This is put as a Double extra, so the receiver has to read it with getDoubleExtra.
        navigationModule.putExtra("amountDue", paymentDue)
        navigationModule.putExtra("checkout_category", checkoutCategory)
    }
}
