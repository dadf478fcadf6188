/*
 * A callable that cancels the order through the activity's view model, reading the activity's
 * orderId when invoked.
 */
package id.alderia.gits.waitingdelivery

internal class WaitingDeliveryActivityShowCancelOrderDialogClosure(private val activity: WaitingDeliveryActivity) : () -> Unit {
    override fun invoke() {
        activity.orderViewModel.cancelOrder(activity.orderId)
    }
}
