/*
 * Turns a selected car model into its name as text by calling toString() on the name field.
 */
package id.alderia.gits.carrental.ui.searchcarrental

import id.alderia.master.selectcarmodel.data.model.response.CarModel

internal object SearchCarRentalFragmentResultCarModelClosure1x2 : (CarModel) -> CharSequence {
    override fun invoke(carModel: CarModel): CharSequence {
        return carModel.name.toString()
    }
}
