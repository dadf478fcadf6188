/*
 * Turns a detailed place into a picked location and hands it to
 * NearbyCarRecentFragment.returnLocationResult; the addressDetail observer runs it once for each
 * successful detail.
 */
package id.alderia.gits.location.ui.recent.presentation

import id.alderia.gits.location.utils.AddressSelected as SelectedPlace

class NearbyCarRecentFragmentLoadObserversLambda17Lambda16InlinedRunCoroutineDefaultClosure(
    private val fragment: NearbyCarRecentFragment,
    private val data: SelectedPlace
) : () -> Unit {
    override fun invoke() {
        // Missing fields fall back: the name to the place id, the address to empty text and the
        // coordinates to 0.0. A result with no geometry therefore returns 0.0, 0.0.
        val name = data.addressDetail.result?.name ?: data.id
        val address = data.addressDetail.result?.formattedAddress ?: ""
        val latitude = data.addressDetail.result?.geometry?.location?.latitude ?: 0.0
        val longitude = data.addressDetail.result?.geometry?.location?.longitude ?: 0.0
        NearbyCarRecentFragment.returnLocationResult(fragment, name, address, latitude, longitude)
    }
}
