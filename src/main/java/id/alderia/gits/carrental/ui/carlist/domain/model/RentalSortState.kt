/*
 * Rental list sort choices that order neither by price nor by rating.
 */
package id.alderia.gits.carrental.ui.carlist.domain.model

enum class RentalSortState{
    RECOMMENDATION, MOST_RENT, NEAREST
}
