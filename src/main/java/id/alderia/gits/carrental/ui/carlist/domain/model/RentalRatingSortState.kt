/*
 * Sort direction by rating for the rental list: ascending or descending.
 */
package id.alderia.gits.carrental.ui.carlist.domain.model

enum class RentalRatingSortState {
    RATING_ASC, RATING_DESC
}
