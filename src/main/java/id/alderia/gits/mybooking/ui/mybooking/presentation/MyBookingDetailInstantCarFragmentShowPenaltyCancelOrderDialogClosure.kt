/*
 * Cancels the fragment's current order through its booking view model, and sends an empty id when
 * the order is null.
 */
package id.alderia.gits.mybooking.ui.mybooking.presentation

internal class MyBookingDetailInstantCarFragmentShowPenaltyCancelOrderDialogClosure(
    private val fragment: MyBookingDetailInstantCarFragment
) : () -> Unit {
    override fun invoke() {
        fragment.getMyBookingViewModel().cancelOrder(
            fragment.order?.orderId ?: ""
        )
    }
}
