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
    // What the car detail reads of its rental beside the search's fields.
    @SerialName("rental_logo") val rentalLogo: String? = null,
    @SerialName("rental_self_pickup") val rentalSelfPickup: Boolean? = null,
    @SerialName("rental_delivery") val rentalDelivery: Boolean? = null,
    @SerialName("rental_address_latitude") val rentalAddressLatitude: Double? = null,
    @SerialName("rental_address_longitude") val rentalAddressLongitude: Double? = null,
    @SerialName("rental_phone") val rentalPhone: String? = null,
    @SerialName("rental_online") val rentalOnline: String? = null,
    @SerialName("rental_online_unit") val rentalOnlineUnit: String? = null,
    // The price and year that the rental sheet's rows show.
    @SerialName("model_year") val modelYear: Int? = null,
    @SerialName("package_car_only") val packageCarOnly: PackageCarOnlyResponse? = null,
    @SerialName("package_car_driver") val packageCarDriver: PackageCarDriverResponse? = null,
) {
    /**
     * The brand, model, variant, car id and promo fields of Rental get null, because this response
     * has none of them, and distance becomes rentalDistance. A missing package stays null through
     * the safe calls. rentalSelfPickup, rentalDelivery and rentalPhone are not passed on, so they
     * exist only on this response.
     */
    fun toDomain() = Rental(
        brandId = null, brandName = null, carIds = null, isPromoAlderia = null, modelId = null,
        modelImage = null, modelName = null, modelTransmission = null, modelYear = modelYear,
        packageCarDriver = packageCarDriver?.toDomain(), packageCarOnly = packageCarOnly?.toDomain(), rentalCity = rentalCity, rentalAddress = rentalAddress,
        rentalAddressLatitude = rentalAddressLatitude, rentalAddressLongitude = rentalAddressLongitude, rentalDistance = distance,
        rentalId = rentalId, rentalName = rentalName, rentalOnline = rentalOnline, rentalOnlineUnit = rentalOnlineUnit,
        rentalRating = rentalRating, rentalSuccessRent = rentalSuccessRent, rentalImage = rentalImage,
        rentalLogo = rentalLogo, variantId = null, variantName = null
    )
}
