/*
 * Wraps a message, an integer status and a PromoResult list, each nullable, for serialization.
 */
package id.alderia.gits.api.model

import id.alderia.gits.promo.ui.list.data.response.PromoResult
import kotlinx.serialization.Serializable

@Serializable
data class PromoResponse(
    val message: String?,
    val result: List<PromoResult>?,
    val status: Int?
)
