/*
 * Stores the entered promo code, which may be null, in the view model's preview request. It then
 * shows the fragment's progress indicator and refetches the transaction preview with that code.
 */
package id.alderia.gits.checkout.presentation.composite

/**
 * 入力されたプロモコードを予約リクエストに反映し、取引プレビューを再取得する。
 */
internal class BookingDetailCarRentalCompositeFragmentSetVoucherPlaceHolderClosure1x2x1(
    private val binder: CarRentalCompositeBinder,
) : Function2<String?, String?, Unit> {

    override fun invoke(code: String?, promoName: String?) {
        val vm = binder.viewModel
        vm.previewRequestBody.promoCode = code
        binder.fragment.showProgress()
        vm.fetchTransactionPreview()
    }
}
