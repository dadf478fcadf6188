/*
 * Applies a chosen recommended trip to the search form. If the form is not yet swapped, it swaps
 * origin and destination first. It then copies the trip's id and name into `searchData` and
 * geocodes the name. Finally, it shows the name in the location field when swapped, or in the
 * airport field otherwise.
 */
package id.alderia.gits.belsalor.ui.searchtransfer.presentation

import id.alderia.gits.belsalor.ui.searchtransfer.data.model.response.RecommendedTripResponse.RecommendedTripData

internal class PromoTripSelected(
    private val fragment: SearchTransferFragment,
) : Function1<RecommendedTripData, Unit> {
    override fun invoke(data: RecommendedTripData) {
        if (!fragment.isSwapped) fragment.swapOriginDestination()
        // A null id leaves the current `airportId` unchanged.
        data.id.let { it?.let { id -> fragment.viewModel.searchData.airportId = id } }
        data.name.let {
            if (it != null) {
                fragment.viewModel.searchData.airportAddress = it
                // Geocoding runs only when a name is present, and the address is stored before
                // geocoding starts.
                fragment.geocodeAddress(it)
            }
        }
        if (fragment.isSwapped) fragment.formViewBinding.txtSearchTransferLocation.text = data.name
        else fragment.formViewBinding.txtSearchTransferAirport.text = data.name
    }
}
