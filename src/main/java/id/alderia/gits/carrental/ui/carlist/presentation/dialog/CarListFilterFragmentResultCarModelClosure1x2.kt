/*
 * Turns a car model response item into its name through a string template, as a joinToString
 * transform.
 */
package id.alderia.gits.carrental.ui.carlist.presentation.dialog

import id.alderia.master.selectcarmodel.data.model.response.CarModel

internal object CarListFilterFragmentResultCarModelClosure1x2 : Function1<CarModel, CharSequence> {
    override fun invoke(model: CarModel): CharSequence {
        return "${model.name}"
    }
}
