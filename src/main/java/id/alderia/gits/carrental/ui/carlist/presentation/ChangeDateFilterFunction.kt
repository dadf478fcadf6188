/*
 * Filter update passed to updateCarOnlyFilter: it copies the current filter with both dates
 * converted by toServerTime and the new pickup time, keeping every other field, and maps a null
 * filter to null.
 */
package id.alderia.gits.carrental.ui.carlist.presentation

import id.alderia.gits.carrental.ui.carlist.domain.model.CarFilter
import id.alderia.gits.extensions.toServerTime

internal class ChangeDateFilterFunction(
    private val pickupStartDate: String,
    private val pickupEndDate: String,
    private val pickupTime: String
) : (CarFilter?) -> CarFilter? {
    override fun invoke(carOnlyFilter: CarFilter?) = carOnlyFilter?.copy(
        startDate = pickupStartDate.toServerTime(),
        endDate = pickupEndDate.toServerTime(),
        pickupTime = pickupTime
    )
}
