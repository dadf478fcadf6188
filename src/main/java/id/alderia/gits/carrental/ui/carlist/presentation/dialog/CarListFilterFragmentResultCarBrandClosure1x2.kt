/*
 * Turns a brand response item into its name through a string template, as a joinToString
 * transform.
 */
package id.alderia.gits.carrental.ui.carlist.presentation.dialog

import id.alderia.master.selectcarbrand.data.model.response.CarBrand

internal object CarListFilterFragmentResultCarBrandClosure1x2 : Function1<CarBrand, CharSequence> {
    override fun invoke(brand: CarBrand): CharSequence {
        return "${brand.name}"
    }
}
