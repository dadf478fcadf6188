/*
 * A function object that turns a brand response item into text using its name's toString().
 */
package id.alderia.gits.belsalor.ui.carlist.presentation

import id.alderia.master.selectcarbrand.data.model.response.CarBrand

internal object CarListFilterFragmentResultCarBrandClosure1x2 : (CarBrand) -> CharSequence {
    override fun invoke(item: CarBrand): CharSequence {
        return item.name.toString()
    }
}
