/*
 * Holds one airport car transport entry as decoded by kotlinx.serialization, carrying car, route,
 * life insurance, promo and price figures, with snake_case JSON keys mapped onto camelCase
 * properties.
 */
package id.alderia.gits.checkout.data.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property is non-null and has no default, so decoding fails when any key is absent or null;
 * some amounts arrive as String and others as Long, and this class converts none of them.
 */
@Serializable
data class CarAiportTransport(
    val address: String,
    val airport: String,
    @SerialName("car_id")
    val carId: String,
    @SerialName("car_name")
    val carName: String,
    val discount: String,
    val distance: Int,
    @SerialName("life_insurance_count")
    val lifeInsuranceCount: Long,
    @SerialName("life_insurance_free_count")
    val lifeInsuranceFreeCount: String,
    @SerialName("life_insurance_price")
    val lifeInsurancePrice: String,
    @SerialName("life_insurance_subtotal_price")
    val lifeInsuranceSubtotalPrice: Long,
    @SerialName("life_insurance_subtotal_price_after_discount")
    val lifeInsuranceSubtotalPriceAfterDiscount: Long,
    val price: String,
    @SerialName("price_after_discount")
    val priceAfterDiscount: String,
    @SerialName("promo_name")
    val promoName: String,
    @SerialName("promo_value")
    val promoValue: Long,
    val quantity: Int,
    @SerialName("subtotal_price")
    val subtotalPrice: String,
    @SerialName("subtotal_price_after_discount")
    val subtotalPriceAfterDiscount: String,
    @SerialName("total_price")
    val totalPrice: Long,
    val type: String
)
