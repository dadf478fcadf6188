/*
 * A function object that maps a CarType to its carTypeName as display text.
 */
package id.alderia.gits.belsalor.ui.carlist.presentation

import id.alderia.gits.carrental.ui.carlist.domain.model.CarType

internal object CarListFilterFragmentResultCarBrandClosure1x3 : (CarType) -> CharSequence {
    override fun invoke(item: CarType): CharSequence {
        return item.carTypeName
    }
}
