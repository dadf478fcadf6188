/*
 * Writes the chosen start date, end date and pickup time into the view model's preview request. It
 * then shows the formatted dates followed by a bar and the time, and refetches the transaction
 * preview so the price follows the new dates.
 */
package id.alderia.gits.checkout.presentation.composite

/**
 * 選択された日付・時刻を予約リクエストに反映し、表示を更新して取引プレビューを再取得する。
 */
internal class BookingDetailCarRentalCompositeFragmentInitUiListenerClosure1x2x1(
    private val binder: CarRentalCompositeBinder,
) : Function3<String, String, String, Unit> {

    override fun invoke(pickupStartDate: String, pickupEndDate: String, pickupTime: String) {
        val vm = binder.viewModel
        vm.previewRequestBody.apply {
            startDate = pickupStartDate
            endDate = pickupEndDate
            this.pickupTime = pickupTime
        }
        val formatted = binder.formatRentalDates()
        binder.viewBinding.bookingInfoLayout.bookingDateTime.text = "$formatted | $pickupTime"
        vm.fetchTransactionPreview()
    }
}
