/*
 * Serializable reply wrapper holding a status code, message and promo-list result.
 */
package id.alderia.gits.promo.ui.list.data.response

import kotlinx.serialization.Serializable

@Serializable
data class InfoPromoResponse(
    val status: Int?,
    val message: String?,
    val result: InfoPromoResult?

)
