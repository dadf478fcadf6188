/*
 * Identity update for a car filter: it returns exactly the filter it receives, including null.
 */
package id.alderia.gits.carrental.ui.carlist.presentation

import id.alderia.gits.carrental.ui.carlist.domain.model.CarFilter

internal object CarListCarOnlyV2FragmentSetupCarListViewClosure1x2x1 : (CarFilter?) -> CarFilter? {
    override fun invoke(carFilter: CarFilter?): CarFilter? = carFilter
}
