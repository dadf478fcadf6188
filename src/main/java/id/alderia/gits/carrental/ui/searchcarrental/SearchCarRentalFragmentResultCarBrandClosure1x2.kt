/*
 * Turns a selected car brand into its name as text by calling toString() on the name field.
 */
package id.alderia.gits.carrental.ui.searchcarrental

import id.alderia.master.selectcarbrand.data.model.response.CarBrand

internal object SearchCarRentalFragmentResultCarBrandClosure1x2 : (CarBrand) -> CharSequence {
    override fun invoke(carBrand: CarBrand): CharSequence {
        return carBrand.name.toString()
    }
}
