/*
 * Models the JSON body of a car detail lookup as a status/message wrapper around one nested
 * result. Each snake_case JSON key is mapped to a Kotlin property by @SerialName. @Parcelize lets
 * a decoded instance travel between Android components, such as through an Intent or Bundle,
 * without re-parsing.
 */
package id.alderia.gits.api.model.belsalor

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property is nullable, so a JSON null decodes to null rather than failing, and callers must
 * null-check before use.
 */
@Serializable
@Parcelize
data class CarDetailAirportResponse(
    val status: Int?,
    val message: String?,
    val result: CarDetailResult?
) : Parcelable {
    /**
     * The three price values and discount are stored exactly as received, with no derivation
     * between them here. A null list and an empty list stay distinct.
     */
    @Serializable
    @Parcelize
    data class CarDetailResult(
        @SerialName("car_id") val carId: String?,
        @SerialName("car_name") val carName: String?,
        @SerialName("car_image") val carImage: List<String>?,
        @SerialName("stock") val stock: Int?,
        @SerialName("city") val city: String?,
        @SerialName("suitcase") val suitcase: Int?,
        @SerialName("seat") val seat: Int?,
        @SerialName("transmission") val transmission: List<String>?,
        @SerialName("facility") val facility: List<Facility>?,
        @SerialName("price") val price: Double?,
        @SerialName("price_after_discount") val priceAfterDiscount: Double?,
        @SerialName("total_price") val totalPrice: Double?,
        @SerialName("rental_id") val rentalId: String?,
        @SerialName("rental_name") val rentalName: String?,
        @SerialName("rental_rating") val rentalRating: Float?,
        @SerialName("is_owner_discount") val isOwnerDiscount: Boolean?,
        @SerialName("is_promo_alderia") val isPromoAlderia: Boolean?,
        @SerialName("num_order") val numOrder: Int?,
        @SerialName("year_min") val yearMin: Int?,
        @SerialName("year_max") val yearMax: Int?,
        @SerialName("discount") val discount: Int?,
        @SerialName("refund") val refund: Boolean?,
        @SerialName("reschedule") val reschedule: Boolean?,
        @SerialName("rental_cancellation_policy") val rentalCancellationPolicy: RentalCancellationPolicy?
    ) : Parcelable

    /**
     * Holds the day counts that sit beside the refund and reschedule flags of the result. Nothing
     * here checks that the counts agree with those flags.
     */
    @Serializable
    @Parcelize
    data class RentalCancellationPolicy(
        @SerialName("refund_day") val refundDay: Int?,
        @SerialName("reschedule_day") val rescheduleDay: Int?
    ) : Parcelable
}
