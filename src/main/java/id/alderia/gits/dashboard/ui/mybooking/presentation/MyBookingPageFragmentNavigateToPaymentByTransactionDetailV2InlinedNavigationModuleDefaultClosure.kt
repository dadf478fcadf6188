/*
 * Holds no state: each call sets "active_payment" to an empty string and "go_to_payment_guide" to
 * true on the Intent.
 */
package id.alderia.gits.dashboard.ui.mybooking.presentation

import android.content.Intent
import kotlin.Unit

class MyBookingPageFragmentNavigateToPaymentByTransactionDetailV2InlinedNavigationModuleDefaultClosure :
    Function1<Intent, Unit> {
    override fun invoke(navigationModule: Intent) {
        navigationModule.putExtra("active_payment", "")
        navigationModule.putExtra("go_to_payment_guide", true)
    }
}
