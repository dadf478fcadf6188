/*
 * Prepares the e-ticket navigation intent. It starts a new task with the old task cleared and
 * passes navigation_to 1 along with the fragment's booking number.
 */
package id.alderia.gits.payment.ui.paymentguide.persentation

import android.content.Intent

class PaymentGuideFragmentNavigateToETicketInlinedNavigationModuleDefaultClosure(
    private val fragment: PaymentGuideFragment
) : (Intent) -> Unit {
    override fun invoke(intent: Intent) {
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        intent.putExtra("navigation_to", 1)
        intent.putExtra("booking_no", fragment.bookingNo)
    }
}
