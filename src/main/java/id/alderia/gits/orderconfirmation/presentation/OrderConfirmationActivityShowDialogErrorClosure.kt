/*
 * Callback that closes the screen by finishing the owning activity.
 */
package id.alderia.gits.orderconfirmation.presentation


internal class OrderConfirmationActivityShowDialogErrorClosure(private val activity: OrderConfirmationActivity) :
    Function0<Unit> {
    override fun invoke() = activity.finish()
}
