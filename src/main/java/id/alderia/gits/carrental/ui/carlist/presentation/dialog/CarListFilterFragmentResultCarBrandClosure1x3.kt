/*
 * Returns a domain CarType's carTypeName, the same text the fragment joins into the model field.
 */
package id.alderia.gits.carrental.ui.carlist.presentation.dialog

import id.alderia.gits.carrental.ui.carlist.domain.model.CarType

internal object CarListFilterFragmentResultCarBrandClosure1x3 : Function1<CarType, CharSequence> {
    override fun invoke(it: CarType): CharSequence {
        return it.carTypeName
    }
}
