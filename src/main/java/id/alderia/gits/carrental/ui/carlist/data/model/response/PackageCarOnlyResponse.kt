/*
 * Decodes one self-drive package from the car searches' JSON and turns it into the domain
 * PackageCarOnly. Every property defaults to null, so a key the server leaves out decodes as null
 * instead of failing the whole car.
 */
package id.alderia.gits.carrental.ui.carlist.data.model.response

import id.alderia.gits.carrental.ui.carlist.domain.model.PackageCarOnly
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** A car's self-drive package as the car searches send it. */
@Serializable
data class PackageCarOnlyResponse(
    @SerialName("delivery_fee") val deliveryFee: Double? = null,
    @SerialName("is_delivery") val isDelivery: Boolean? = null,
    @SerialName("is_self_pickup") val isSelfPickup: Boolean? = null,
    @SerialName("basic_price_weekday") val basicPriceWeekday: Double? = null,
    @SerialName("basic_price_weekend") val basicPriceWeekend: Double? = null,
    val discount: Int? = null,
    @SerialName("is_owner_discount") val isOwnerDiscount: Boolean? = null,
    @SerialName("package_day") val packageDay: String? = null,
    @SerialName("package_id") val packageId: String? = null,
    @SerialName("package_price") val packagePrice: String? = null,
    @SerialName("price_count") val priceCount: Double? = null,
    @SerialName("price_count_after_discount") val priceCountAfterDiscount: Double? = null,
    @SerialName("total_price") val totalPrice: Double? = null,
    // The documents the rental asks for beside KTP, SIM and selfie (read by the car detail).
    @SerialName("additional_requirement") val additionalRequirement: List<id.alderia.gits.api.model.carrental.AdditionalRequirement>? = null,
) {
    /**
     * Arguments go by position, so their order must follow PackageCarOnly's constructor. The
     * fourth argument is always null, and additionalRequirement is not handed on, so only this
     * response object carries it.
     */
    fun toDomain() = PackageCarOnly(
        deliveryFee, isDelivery, isSelfPickup, null, basicPriceWeekday, basicPriceWeekend, discount,
        isOwnerDiscount, packageDay, packageId, packagePrice, priceCount, priceCountAfterDiscount, totalPrice
    )
}
