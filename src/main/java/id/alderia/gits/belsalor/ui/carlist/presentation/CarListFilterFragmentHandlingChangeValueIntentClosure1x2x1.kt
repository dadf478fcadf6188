/*
 * A function object that maps a carrental CarBrand to its brandId as display text.
 */
package id.alderia.gits.belsalor.ui.carlist.presentation

import id.alderia.gits.carrental.ui.carlist.domain.model.CarBrand

internal object CarListFilterFragmentHandlingChangeValueIntentClosure1x2x1 : (CarBrand) -> CharSequence {
    override fun invoke(item: CarBrand): CharSequence {
        return item.brandId
    }
}
