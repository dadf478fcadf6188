/*
 * Prepares the home navigation intent so that it starts in a new task with the existing task
 * cleared.
 */
package id.alderia.gits.payment.ui.paymentguide.persentation

import android.content.Intent

class PaymentGuideFragmentNavigateToHomeInlinedNavigationModuleDefaultClosure : (Intent) -> Unit {
    override fun invoke(intent: Intent) {
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
    }
}
