/*
 * A callable that requests the order status timer again, reading the sheet's orderId each time it
 * runs.
 */
package id.alderia.gits.waiting

internal class WaitingApprovalBottomSheetRepeatCheckStatusClosure(private val sheet: WaitingApprovalBottomSheet) : () ->  Unit {
    override fun invoke() {
        sheet.orderViewModel.getOrderStatusTimer(sheet.orderId)
    }
}
