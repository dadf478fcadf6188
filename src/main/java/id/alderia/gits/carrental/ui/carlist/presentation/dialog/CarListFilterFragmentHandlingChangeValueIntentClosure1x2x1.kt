/*
 * Maps a domain CarBrand to its brandId, in the shape a joinToString transform takes.
 */
package id.alderia.gits.carrental.ui.carlist.presentation.dialog

import id.alderia.gits.carrental.ui.carlist.domain.model.CarBrand

internal object CarListFilterFragmentHandlingChangeValueIntentClosure1x2x1 : Function1<CarBrand, CharSequence> {
    override fun invoke(it: CarBrand): CharSequence {
        return it.brandId
    }
}
