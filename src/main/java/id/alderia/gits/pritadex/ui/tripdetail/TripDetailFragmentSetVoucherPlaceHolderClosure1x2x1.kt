/*
 * Receives a voucher code and source. It stores the code on the fragment, using an empty string
 * for null, then shows progress. It then re-initialises the trip with the departure passenger
 * count and the original, possibly null, code.
 */
package id.alderia.gits.pritadex.ui.tripdetail

import kotlin.jvm.internal.Lambda

internal class TripDetailFragmentSetVoucherPlaceHolderClosure1x2x1(private val tripDetailFragment: TripDetailFragment) :
    Lambda<Unit>(2), (String?, String?) -> Unit {
    override fun invoke(voucherCode: String?, source: String?) {
        with(tripDetailFragment) {
            this.voucherCode = voucherCode.orEmpty()
            showProgress()
            tripDetailViewModel.initTrip(
                resultData,
                adapterDeparture.passengers.size,
                voucherCode
            )
        }
    }
}
