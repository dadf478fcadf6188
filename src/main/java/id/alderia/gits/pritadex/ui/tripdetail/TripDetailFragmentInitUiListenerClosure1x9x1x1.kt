/*
 * Handles a chosen voucher: stores its code on the fragment, shows progress and re-initialises the
 * trip with the result data and the departure passenger count.
 */
package id.alderia.gits.pritadex.ui.tripdetail

internal class TripDetailFragmentInitUiListenerClosure1x9x1x1(
    private val fragment: TripDetailFragment
) : (String?, String?) -> Unit {

    override fun invoke(voucherCode: String?, voucherName: String?) {
        fragment.tripDetailViewModel
        fragment.voucherCode = voucherCode ?: ""
        fragment.showProgress()
        // Receives the nullable code itself, not the empty-text fallback stored above.
        fragment.tripDetailViewModel.initTrip(
            fragment.resultData,
            fragment.adapterDeparture.passengers.size,
            voucherCode
        )
    }
}
