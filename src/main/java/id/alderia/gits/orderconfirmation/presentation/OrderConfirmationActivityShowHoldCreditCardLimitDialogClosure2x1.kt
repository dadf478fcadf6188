/*
 * Stateless no-op callback: invoking it does nothing and returns Unit.
 */
package id.alderia.gits.orderconfirmation.presentation


internal object OrderConfirmationActivityShowHoldCreditCardLimitDialogClosure2x1 : Function0<Unit> {
    override fun invoke() = Unit
}
