package id.alderia.master.lantetra.data.model.response

import id.alderia.gits.api.model.carrental.Rental

object RentalResponseToDomain {
    /** A picked rental as the car rental search takes it; nulls become empty strings. */
    fun mapToDomain(rentalData: RentalData): Rental =
        Rental(rentalData.id.orEmpty(), rentalData.name.orEmpty(), rentalData.image.orEmpty())
}
