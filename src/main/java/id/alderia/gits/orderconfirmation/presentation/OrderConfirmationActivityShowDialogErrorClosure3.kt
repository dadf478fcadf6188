/*
 * Callback that opens the payment method screen. It passes the activity's isSubmitting flag, its
 * current selectedCard and selectCardLauncher for the result.
 */
package id.alderia.gits.orderconfirmation.presentation

import id.alderia.gits.payment.PaymentMethodInstantCarActivity

internal class OrderConfirmationActivityShowDialogErrorClosure3(private val activity: OrderConfirmationActivity) :
    Function0<Unit> {
    override fun invoke() =
        PaymentMethodInstantCarActivity.start(
            activity,
            activity.isSubmitting,
            activity.selectedCard,
            activity.selectCardLauncher
        )
}
