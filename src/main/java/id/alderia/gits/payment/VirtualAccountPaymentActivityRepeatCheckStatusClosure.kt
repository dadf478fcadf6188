/*
 * Callback that asks the view model for a periodic payment check on the activity's orderId. It
 * does nothing while isStatusCheckPaused is true.
 */
package id.alderia.gits.payment

class VirtualAccountPaymentActivityRepeatCheckStatusClosure(private val activity: VirtualAccountPaymentActivity) : () -> Unit by({
    if (!activity.isStatusCheckPaused) {
        activity.viewModel.periodicallyCheckAdditionalPayment(activity.orderId)
    }
})
