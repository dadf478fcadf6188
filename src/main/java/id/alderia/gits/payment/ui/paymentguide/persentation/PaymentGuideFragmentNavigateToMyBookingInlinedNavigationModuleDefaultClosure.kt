/*
 * Prepares the my-booking navigation intent with selectedMenu set to true, launched in a new task
 * that replaces the existing one.
 */
package id.alderia.gits.payment.ui.paymentguide.persentation

import android.content.Intent

class PaymentGuideFragmentNavigateToMyBookingInlinedNavigationModuleDefaultClosure : (Intent) -> Unit {
    override fun invoke(intent: Intent) {
        intent.putExtra("selectedMenu", true)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
    }
}
