/*
 * Describes the JSON body of a transaction preview reply for kotlinx.serialization: an envelope
 * with a message, a status code and an optional result, whose nested type carries car, rental
 * duration and price, pickup and odd-even fees, insurance, renter identity and promo details. The
 * nested object is filled only when the result key holds an object, and a null result leaves every
 * detail absent.
 */
package id.alderia.gits.checkout.data.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Under default Json settings these properties have no defaults, so each key must be present,
 * though its value may be null.
 */
@Serializable
data class TransactionPreviewResponseV2(
    val message: String?,
    val result: DataPreviewResponseV2?,
    val status: Int?
) {
    /**
     * SerialName maps snake_case keys onto these properties, and the key package is read into
     * packageX. Only isPromoValid has a default, so a missing is_promo_valid decodes as false, the
     * same as an explicit false.
     */
    @Serializable
    data class DataPreviewResponseV2(
        @SerialName("car_id")
        val carId: String?,
        @SerialName("car_name")
        val carName: String?,
        @SerialName("package")
        val packageX: String?,
        val transmission: String?,
        @SerialName("package_type")
        val packageType: String?,
        val duration: Int?,
        @SerialName("rental_duration")
        val rentalDuration: Int?,
        val discount: Double?,
        @SerialName("rental_price")
        val rentalPrice: Long?,
        @SerialName("rental_amount")
        val rentalAmount: Long?,
        @SerialName("rental_zone")
        val rentalZone: Long?,
        @SerialName("rental_name")
        val rentalName: String?,
        @SerialName("rental_zone_id")
        val rentalZoneId: String?,
        @SerialName("request_even_odd")
        val requestEvenOdd: Boolean?,
        @SerialName("self_pickup")
        val selfPickup: Boolean?,
        @SerialName("odd_even_fee")
        val oddEvenFee: Long?,
        @SerialName("pickup_return_fee")
        val pickupReturnFee: Long?,
        @SerialName("pickup_range")
        val pickupRange: Double?,
        @SerialName("total_payment")
        val totalPayment: Long?,
        @SerialName("insurance_price")
        val insurancePrice: Long?,
        @SerialName("is_insurance")
        val isInsurance: Boolean?,
        @SerialName("tipe_id")
        val tipeId: String?,
        @SerialName("identity_id")
        val identityId: String?,
        @SerialName("place_birth")
        val placeBirth: String?,
        @SerialName("date_birth")
        val dateBirth: String?,
        @SerialName("promo_name")
        val promoName: String?,
        @SerialName("promo_value")
        val promoValue: Long?,
        @SerialName("promo_deduction")
        val promoDeduction: Long?,
        @SerialName("promo_type")
        val promoType: String?,
        @SerialName("is_promo_valid")
        val isPromoValid: Boolean = false,
        @SerialName("promo_reason")
        val promoReason: String?
    )
}
