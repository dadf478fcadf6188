/*
 * Callback that delegates entirely to the activity's showWaitingForOwnerConfirmation.
 */
package id.alderia.gits.orderconfirmation.presentation


internal class OrderConfirmationActivityShowHoldCreditCardLimitDialogClosure(private val activity: OrderConfirmationActivity) :
    Function0<Unit> {
    override fun invoke() = activity.showWaitingForOwnerConfirmation()
}
