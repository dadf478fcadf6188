/*
 * Holds one car entry of a car list response, read from JSON with kotlinx.serialization, and turns
 * it into the app's CarList model. mapToCarListModel builds a transmission label from the two
 * stock minimums and a promo flag from a string field, and takes its image and package details
 * from the first list entries.
 */
package id.alderia.gits.carrental.ui.carlist.data.model.response

import app.carlist.model.CarList
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CarListDataResponse(

    @SerialName("address")
    val address: String?,

    @SerialName("address_latitude")
    val addressLatitude: String?,

    @SerialName("address_longitude")
    val addressLongitude: String?,

    @SerialName("average_discount")
    val averageDiscount: String?,

    @SerialName("average_price_after_discount")
    val averagePriceAfterDiscount: String?,

    @SerialName("average_rating")
    val averageRating: String?,

    @SerialName("car_name")
    val carName: String?,

    @SerialName("distance")
    val distance: Int?,

    @SerialName("end_year")
    val endYear: Int?,

    @SerialName("id")
    val id: String?,

    @SerialName("images")
    val images: List<Image>?,

    @SerialName("is_promo")
    val isPromo: String?,

    @SerialName("main_image")
    val mainImage: String?,

    @SerialName("min_automatic_stock")
    val minAutomaticStock: Int?,

    @SerialName("min_manual_stock")
    val minManualStock: Int?,

    @SerialName("packages")
    val packages: List<Package>?,

    @SerialName("rent_count")
    val rentCount: String?,

    @SerialName("rental_id")
    val rentalId: String?,

    @SerialName("rental_name")
    val rentalName: String?,

    @SerialName("seat")
    val seat: Int?,

    @SerialName("start_year")
    val startYear: Int?,

    @SerialName("stock")
    val stock: Int?,

    @SerialName("suitcase")
    val suitcase: Int?
)
{
    /**
     * Arguments are positional, so their order must match the CarList constructor.
     */
    fun mapToCarListModel(): CarList {
        // Only the first package gives hour, type and facilities; a null or empty list falls back
        // to 0 and "".
        val firstPackage = packages?.firstOrNull()
        // isPromo is true only for the exact string "1", and facility names are joined with single
        // spaces.
        return CarList(
            address,
            averageDiscount,
            averagePriceAfterDiscount,
            averageRating,
            // No automatic stock means manual only, no manual stock means automatic only
            if (minAutomaticStock == 0 || minManualStock == 0) {
                // Automatic 0 with manual 3 gives "MT", automatic 2 with manual 0 gives "AT", and
                // both 0 gives "MT"; a null stock never equals 0, so two nulls give "AT/MT".
                if (minAutomaticStock == 0) "MT" else "AT"
            } else {
                "AT/MT"
            },
            carName,
            distance,
            endYear,
            id,
            images?.map { it.imagePath }?.firstOrNull(),
            isPromo == "1",
            mainImage,
            rentCount,
            rentalId,
            rentalName,
            seat,
            startYear,
            suitcase,
            firstPackage?.hour ?: 0,
            firstPackage?.type ?: "",
            firstPackage?.facility?.map { it.name }?.joinToString(" ") ?: "",
            packages ?: emptyList()
        )
    }
}
