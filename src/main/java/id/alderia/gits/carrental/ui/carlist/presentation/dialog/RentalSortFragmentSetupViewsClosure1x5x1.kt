/*
 * Clears the filter's sort list, keeping its other fields; a null filter stays null.
 */
package id.alderia.gits.carrental.ui.carlist.presentation.dialog

import id.alderia.gits.carrental.ui.carlist.domain.model.RentalFilter

object RentalSortFragmentSetupViewsClosure1x5x1 : (RentalFilter?) -> RentalFilter? {
    override fun invoke(filter: RentalFilter?): RentalFilter? {
        return filter?.copy(sortList = null)
    }
}
