/*
 * Serializable reply wrapper carrying a PromoResult; each field accepts JSON null.
 */
package id.alderia.gits.promo.ui.list.data.response

import kotlinx.serialization.Serializable

@Serializable
data class PromoResponse(
    val message: String?,
    val result: PromoResult?,
    val status: Int?
)
