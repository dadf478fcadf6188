/*
 * Close action for the payment-failed dialog: it opens the dashboard class named by string, with
 * withFinish set and MyBookingHistoryIntentSetup applied to the intent.
 */
package id.alderia.gits.payment

import id.alderia.gits.extensions.navigationModule

internal class CheckoutPaymentActivityShowDialogPaymentFailedClosure(private val activity: CheckoutPaymentActivity) : () -> Unit {
    override fun invoke() {
        activity.navigationModule(
            targetClass = "dashboard.ui.main.DashboardActivity",
            withFinish = true,
            intentParams = MyBookingHistoryIntentSetup
        )
    }
}
