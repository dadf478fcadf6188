/*
 * Turns a RentalData item, passed in as carBrand, into its name as text by calling toString() on
 * name.
 */
package id.alderia.gits.carrental.ui.searchcarrental

import id.alderia.master.lantetra.data.model.response.RentalData

internal object SearchCarRentalFragmentResultRentClosure1x2 : (RentalData) -> CharSequence {
    override fun invoke(carBrand: RentalData): CharSequence {
        return carBrand.name.toString()
    }
}
