package id.alderia.gits.carrental.ui.carlist.presentation

import id.alderia.gits.carrental.ui.carlist.domain.model.RentalFilter

/**
 * Copies the current filter with the given search query; keeps null as null.
 */
class CarRentalCarListVMRentalSearchQueryClosure1x1x1(
    private val query: String
) : (RentalFilter?) -> RentalFilter? {
    /**
     * A null filter stays null, so a search query alone never creates a filter.
     */
    override fun invoke(curSearch: RentalFilter?): RentalFilter? = curSearch?.copy(
        rental = query
    )
}
