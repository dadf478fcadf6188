/*
 * A private object that implements the CarFilter-to-CarFilter function type by returning its
 * argument unchanged.
 */
package id.alderia.gits.carrental.ui.carlist.presentation.cardriver

import id.alderia.gits.carrental.ui.carlist.domain.model.CarFilter

private object CarFilterIdentity : (CarFilter) -> CarFilter {
    override fun invoke(carFilter: CarFilter) = carFilter
}
