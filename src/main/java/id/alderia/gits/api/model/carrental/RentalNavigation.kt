/*
 * Defines one shared string constant so every caller uses the same extra key.
 */
package id.alderia.gits.api.model.carrental

object RentalNavigation {
    const val EXTRA_RENTAL_TO_SEARCH = "extra_rental_to_search"
}
