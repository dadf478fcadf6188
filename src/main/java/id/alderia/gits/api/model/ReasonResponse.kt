/*
 * Serializable response with an optional message, an optional list of reason strings and an
 * optional status code.
 */
package id.alderia.gits.api.model

import kotlinx.serialization.Serializable

@Serializable
data class ReasonResponse(
    val message: String?,
    val result: List<String>?,
    val status: Int?
)
