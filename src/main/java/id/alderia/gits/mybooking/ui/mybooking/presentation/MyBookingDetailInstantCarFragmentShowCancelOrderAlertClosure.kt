/*
 * Asks the fragment's booking view model to cancel the current order by id, and passes an empty
 * string when there is no order.
 */
package id.alderia.gits.mybooking.ui.mybooking.presentation

internal class MyBookingDetailInstantCarFragmentShowCancelOrderAlertClosure(
    private val fragment: MyBookingDetailInstantCarFragment
) : () -> Unit {
    override fun invoke() {
        fragment.getMyBookingViewModel().cancelOrder(
            fragment.order?.orderId ?: ""
        )
    }
}
