/*
 * Holds one rental package decoded from JSON, mapping snake_case keys onto Kotlin properties with
 * kotlinx.serialization.
 */
package id.alderia.gits.carrental.ui.carlist.data.model.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property is nullable, so a key sent as null decodes to null, and the price and discount
 * figures stay strings rather than numbers.
 */
@Serializable
data class Package(
    @SerialName("average_discount")
    val averageDiscount: String?,
    @SerialName("average_price")
    val averagePrice: String?,
    @SerialName("average_price_after_discount")
    val averagePriceAfterDiscount: String?,
    @SerialName("car_variant_package_id")
    val carVariantPackageId: String?,
    @SerialName("facility")
    val facility: List<Facility>?,
    @SerialName("hour")
    val hour: Int?,
    @SerialName("id")
    val id: String?,
    @SerialName("type")
    val type: String?
)
