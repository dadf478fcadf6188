/*
 * Two-string callback: stores the first string as the preview promo code, shows the fragment's
 * progress, and refetches the transaction preview so the request carries that code; the second
 * string is ignored.
 */
package id.alderia.gits.checkout.presentation.composite

import kotlin.jvm.internal.Lambda

internal class BookingDetailAirportTransportCompositeFragmentInitUiListenerClosure1x2x7x1(private val fragment: BookingDetailAirportTransportCompositeFragment) :
    Lambda<Unit>(2), Function2<String?, String?, Unit> {
    override fun invoke(voucher: String?, extra: String?) {
        fragment.viewModel.apply {
            this.previewRequest.promoCode = voucher
            fragment.fragment.showProgress()
            this.fetchTransactionPreview()
        }
    }
}
