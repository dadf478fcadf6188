/*
 * Serializable response with an optional message, an optional boolean result and an optional
 * status code.
 */
package id.alderia.gits.api.model

import kotlinx.serialization.Serializable

@Serializable
data class RefundCancelOrderResponse(
    val message: String?,
    val result: Boolean?,
    val status: Int?
)
