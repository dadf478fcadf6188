/*
 * Stateless no-op callback: invoking it does nothing and returns Unit.
 */
package id.alderia.gits.orderconfirmation.presentation


internal object OrderConfirmationActivityShowDialogErrorClosure5 : Function0<Unit> {
    override fun invoke() = Unit
}
