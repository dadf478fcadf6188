package id.alderia.gits.location.ui.recent.presentation

import place.SelectedPlace

class NearbyCarRecentFragmentLoadObserversLambda17Lambda16InlinedRunCoroutineDefaultClosure(
    private val fragment: NearbyCarRecentFragment,
    private val data: SelectedPlace
) : () -> Unit {
    /**
     * Reads the picked place's details; when no result detail is present, the address becomes an
     * empty string and both coordinates become 0.0.
     */
    override fun invoke() {
        val name = data.name
        data.detail.result?.name
        // formattedAddress is also used as compoundAddress in the result that is returned.
        val address = data.detail.result?.formattedAddress ?: ""
        val latitude = data.detail.result?.geometry?.location?.latitude ?: 0.0
        val longitude = data.detail.result?.geometry?.location?.longitude ?: 0.0
        NearbyCarRecentFragment.returnLocationResult(fragment, name, address, latitude, longitude)
    }
}
