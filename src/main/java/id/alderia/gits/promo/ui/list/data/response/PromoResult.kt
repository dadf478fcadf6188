/*
 * Holds one promo decoded from JSON by kotlinx.serialization, with snake_case keys mapped through
 * SerialName and requirements nested as a list.
 */
package id.alderia.gits.promo.ui.list.data.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field is nullable, so JSON nulls decode without error, and the validity dates stay
 * unparsed strings.
 */
@Serializable
data class PromoResult(
    val code: String?,
    val description: String?,
    val discount: Double?,
    @SerialName("discount_type")
    val discountType: String?,
    @SerialName("how_to_use")
    val howToUse: String?,
    val id: String?,
    val image: String?,
    val requirements: List<Requirement>?,
    val title: String?,
    val tnc: String?,
    val type: String?,
    @SerialName("valid_from")
    val validFrom: String?,
    @SerialName("valid_until")
    val validUntil: String?
)
