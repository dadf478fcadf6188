/*
 * Two-string callback: puts the first string into previewRequest.promoCode, shows progress on the
 * host fragment, then refetches the preview with that code; the second string goes unused.
 */
package id.alderia.gits.checkout.presentation.composite

import kotlin.jvm.internal.Lambda

internal class BookingDetailAirportTransportCompositeFragmentSetVoucherPlaceHolderClosure1x2x1(private val fragment: BookingDetailAirportTransportCompositeFragment) :
    Lambda<Unit>(2), Function2<String?, String?, Unit> {
    override fun invoke(code: String?, s: String?) {
        fragment.viewModel.apply {
            this.previewRequest.promoCode = code
            fragment.fragment.showProgress()
            this.fetchTransactionPreview()
        }
    }
}
