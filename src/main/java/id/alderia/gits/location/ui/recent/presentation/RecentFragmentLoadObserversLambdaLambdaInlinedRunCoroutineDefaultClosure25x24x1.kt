/*
 * Returns a picked place as the picker result. It reads the name, formatted address and
 * coordinates from the selected address detail and passes them to returnResult with true.
 */
package id.alderia.gits.location.ui.recent.presentation

import id.alderia.gits.location.utils.AddressSelected
import id.alderia.gits.location.utils.LocationPickerResult

class RecentFragmentLoadObserversLambdaLambdaInlinedRunCoroutineDefaultClosure25x24x1(
    private val fragment: RecentFragment,
    private val data: AddressSelected
) : () -> Unit {

    override fun invoke() {
        // The place name goes in the slot where the saved-address closure passes the name.
        val name = data.addressDetail.result?.name
        // Missing parts become empty strings or 0.0, so LocationPickerResult never receives null
        // for these fields.
        val formattedAddress = data.addressDetail.result?.formattedAddress ?: ""
        val lat = data.addressDetail.result?.geometry?.location?.latitude ?: 0.0
        val lng = data.addressDetail.result?.geometry?.location?.longitude ?: 0.0
        // formattedAddress fills both address slots, just as the saved-address closure repeats
        // item.address.
        fragment.returnResult(
            LocationPickerResult(
                lat,
                lng,
                name ?: "",
                formattedAddress,
                formattedAddress
            ), true
        )
    }
}
