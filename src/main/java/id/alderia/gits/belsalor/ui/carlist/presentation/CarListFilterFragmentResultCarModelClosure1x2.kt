/*
 * A function object that turns a car model response item into text using its name's toString().
 */
package id.alderia.gits.belsalor.ui.carlist.presentation

import id.alderia.master.selectcarmodel.data.model.response.CarModel

internal object CarListFilterFragmentResultCarModelClosure1x2 : (CarModel) -> CharSequence {
    override fun invoke(item: CarModel): CharSequence {
        return item.name.toString()
    }
}
