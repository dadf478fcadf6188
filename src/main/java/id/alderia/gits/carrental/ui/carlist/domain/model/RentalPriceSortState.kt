/*
 * Sort direction by price for the rental list: ascending or descending.
 */
package id.alderia.gits.carrental.ui.carlist.domain.model

enum class RentalPriceSortState {
    PRICE_ASC, PRICE_DESC
}
