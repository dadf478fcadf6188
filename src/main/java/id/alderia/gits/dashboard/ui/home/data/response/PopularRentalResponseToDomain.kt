/*
 * Maps a PopularRental to a Rental from its id, name and image, turning null fields into empty
 * strings.
 */
package id.alderia.gits.dashboard.ui.home.data.response

import id.alderia.gits.api.model.carrental.Rental

object PopularRentalResponseToDomain {
    fun mapToDomain(popularRental: PopularRental): Rental =
        Rental(
            popularRental.rentalId.orEmpty(),
            popularRental.rentalName.orEmpty(),
            popularRental.rentalImage.orEmpty(),
        )
}
