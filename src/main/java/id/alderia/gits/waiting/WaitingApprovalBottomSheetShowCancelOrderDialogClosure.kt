/*
 * A callable that asks the sheet's view model to cancel the order, reading the sheet's orderId
 * when invoked.
 */
package id.alderia.gits.waiting

internal class WaitingApprovalBottomSheetShowCancelOrderDialogClosure(private val sheet: WaitingApprovalBottomSheet) : () ->  Unit {
    override fun invoke() {
        sheet.orderViewModel.cancelOrder(sheet.orderId)
    }
}
