/*
 * Apply's filter update, reading the fragment's three sort flags when invoked rather than when
 * built.
 */
package id.alderia.gits.carrental.ui.carlist.presentation.dialog

import id.alderia.gits.carrental.ui.carlist.domain.model.RentalFilter
import id.alderia.gits.carrental.ui.carlist.domain.model.RentalSortState

class RentalSortFragmentSetupViewsClosure1x6x1(
    private val fragment: RentalSortFragment
) : (RentalFilter?) -> RentalFilter? {
    override fun invoke(filter: RentalFilter?): RentalFilter? {
        // Order is fixed, NEAREST then MOST_RENT then RECOMMENDATION, whatever order the cards
        // were clicked.
        val list = buildList {
            if (fragment.nearestSelected) add(RentalSortState.NEAREST)
            if (fragment.mostRentSelected) add(RentalSortState.MOST_RENT)
            if (fragment.recommendationSelected) add(RentalSortState.RECOMMENDATION)
        }
        return filter?.copy(sortList = list)
    }
}
