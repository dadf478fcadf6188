/*
 * Maps a car brand to its brandId as text, the shape joinToString takes for its transform
 * argument.
 */
package id.alderia.gits.carrental.ui.searchcarrental

import id.alderia.gits.carrental.ui.carlist.domain.model.CarBrand

internal object SearchCarRentalFragmentInitUiListenerIntentClosure1x23x1 : (CarBrand) -> CharSequence {
    override fun invoke(carBrand: CarBrand): CharSequence {
        return carBrand.brandId
    }
}
