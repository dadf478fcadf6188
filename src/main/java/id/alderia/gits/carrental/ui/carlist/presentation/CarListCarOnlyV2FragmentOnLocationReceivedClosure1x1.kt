/*
 * Applies a picked location to the car filter. It first refreshes the fragment's date, time and
 * address display from the current filter plus the new address. It then returns a copy of the
 * filter that carries the picked coordinates and address.
 */
package id.alderia.gits.carrental.ui.carlist.presentation

import id.alderia.gits.carrental.ui.carlist.domain.model.CarFilter
import id.alderia.gits.extensions.toReadableDate
import id.alderia.gits.location.utils.LocationPickerResult

internal class CarListCarOnlyV2FragmentOnLocationReceivedClosure1x1(
    private val location: LocationPickerResult,
    private val fragment: CarListCarOnlyV2Fragment,
) : (CarFilter?) -> CarFilter? {

    override fun invoke(filter: CarFilter?): CarFilter? {
        // A null filter still updates the display, using blank dates and time, but null is
        // returned, so no filter gets created.
        filter.updateLocationFilters()
        return filter?.copy(
            pickupLatitude = location.latitude,
            pickupLongitude = location.longitude,
            pickupAddress = location.address,
        )
    }

    private fun CarFilter?.updateLocationFilters() {
        val startDate = this?.startDate?.toReadableDate() ?: ""
        val endDate = this?.endDate?.toReadableDate() ?: ""
        val pickupTime = this?.pickupTime ?: ""

        val pickupAddress = location.address
        fragment.setDateTimeAndLocation(
            startDate = startDate,
            endDate = endDate,
            pickupTime = pickupTime,
            address = pickupAddress.orEmpty(),
        )
    }
}
