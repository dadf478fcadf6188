package id.alderia.gits.carrental.ui.carlist.data.model.response

import app.carlist.model.Rental
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** One rental of the rentals search (GET rentals-ut). */
@Serializable
data class RentalResponse(
    @SerialName("rental_id") val rentalId: String? = null,
    @SerialName("rental_name") val rentalName: String? = null,
    @SerialName("rental_image") val rentalImage: String? = null,
    @SerialName("rental_address") val rentalAddress: String? = null,
    @SerialName("rental_city") val rentalCity: String? = null,
    @SerialName("rental_rating") val rentalRating: Float? = null,
    @SerialName("rental_success_rent") val rentalSuccessRent: Int? = null,
    val distance: Int? = null,
) {
    fun toDomain() = Rental(
        brandId = null, brandName = null, carIds = null, isPromoAlderia = null, modelId = null,
        modelImage = null, modelName = null, modelTransmission = null, modelYear = null,
        packageCarDriver = null, packageCarOnly = null, rentalCity = rentalCity, rentalAddress = rentalAddress,
        rentalAddressLatitude = null, rentalAddressLongitude = null, rentalDistance = distance,
        rentalId = rentalId, rentalName = rentalName, rentalOnline = null, rentalOnlineUnit = null,
        rentalRating = rentalRating, rentalSuccessRent = rentalSuccessRent, rentalImage = rentalImage,
        rentalLogo = null, variantId = null, variantName = null
    )
}
