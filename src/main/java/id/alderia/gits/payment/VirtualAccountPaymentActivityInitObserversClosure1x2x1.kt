/*
 * Callback that opens CheckoutPaymentActivity for the activity's orderId and then finishes that
 * activity.
 */
package id.alderia.gits.payment

class VirtualAccountPaymentActivityInitObserversClosure1x2x1(private val activity: VirtualAccountPaymentActivity) : () -> Unit by({
    CheckoutPaymentActivity.launch(
        activity, activity.orderId
    )
    activity.finish()
})
