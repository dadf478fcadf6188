/*
 * Builds the starting car-only filter from the given dates, pickup coordinates, address, time and
 * rental id, and sets its type to PACKAGE_CAR_ONLY in both branches.
 */
package id.alderia.gits.carrental.ui.carlist.presentation

import id.alderia.gits.carrental.ui.carlist.domain.model.CarFilter

internal class CarListCarOnlyV2FragmentSetInitialFilterClosure(
    private val startDate: String,
    private val endDate: String,
    private val pickupLatitude: Double,
    private val pickupLongitude: Double,
    private val pickupAddress: String,
    private val pickupTime: String,
    private val rentalId: String?,
) : (CarFilter?) -> CarFilter {

    /**
     * An existing filter is copied, so any fields not listed here keep their current values. With
     * no filter, a new CarFilter is built from the same values, and its other fields take their
     * constructor defaults.
     */
    override fun invoke(filter: CarFilter?): CarFilter =
            filter?.copy(
                startDate = startDate,
                endDate = endDate,
                pickupLatitude = pickupLatitude,
                pickupLongitude = pickupLongitude,
                pickupAddress = pickupAddress,
                pickupTime = pickupTime,
                type = "PACKAGE_CAR_ONLY",
                rentalId = rentalId,
            ) ?: CarFilter(
                startDate = startDate,
                endDate = endDate,
                pickupLatitude = pickupLatitude,
                pickupLongitude = pickupLongitude,
                pickupAddress = pickupAddress,
                pickupTime = pickupTime,
                type = "PACKAGE_CAR_ONLY",
                rentalId = rentalId,
            )
}
