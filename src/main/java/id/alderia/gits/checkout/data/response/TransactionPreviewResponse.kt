/*
 * Holds a checkout transaction preview decoded from JSON by kotlinx.serialization, with each
 * snake_case key bound to its property through @SerialName.
 */
package id.alderia.gits.checkout.data.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property is nullable and has no default, so a JSON null decodes to null, but under the
 * default Json settings a missing key still fails decoding. Amounts come in mixed types: discount,
 * rentalAmount and rentalPrice are strings, while the other prices and fees are Long, so the
 * strings must be parsed before any arithmetic. The key package is read into packageX.
 */
@Serializable
data class TransactionPreviewResponse(
    @SerialName("car_id")
    val carId: String?,

    @SerialName("car_name")
    val carName: String?,

    @SerialName("discount")
    val discount: String?,

    @SerialName("duration")
    val duration: Int?,

    @SerialName("life_insurance_count")
    val lifeInsuranceCount: Int?,

    @SerialName("life_insurance_free_count")
    val lifeInsuranceFreeCount: Int?,

    @SerialName("life_insurance_price")
    val lifeInsurancePrice: Long?,

    @SerialName("life_insurance_price_before_discount")
    val lifeInsurancePriceBeforeDiscount: Long?,

    @SerialName("life_insurance_price_total")
    val lifeInsurancePriceTotal: Long?,

    @SerialName("odd_even_fee")
    val oddEvenFee: Long?,

    @SerialName("package_type")
    val packageType: String?,

    @SerialName("package")
    val packageX: String?,

    @SerialName("pickup_range")
    val pickupRange: Int?,

    @SerialName("pickup_return_fee")
    val pickupReturnFee: Long?,

    @SerialName("promo_name")
    val promoName: String?,

    @SerialName("promo_value")
    val promoValue: Long?,

    @SerialName("rental_amount")
    val rentalAmount: String?,

    @SerialName("rental_duration")
    val rentalDuration: Int?,

    @SerialName("rental_name")
    val rentalName: String?,

    @SerialName("rental_price")
    val rentalPrice: String?,

    @SerialName("rental_zone")
    val rentalZone: Long?,

    @SerialName("return_range")
    val returnRange: Int?,

    @SerialName("total_payment")
    val totalPayment: Long?,
)
