/*
 * Decodes a body carrying one required status string; a body without status fails to decode.
 */
package id.alderia.gits.api.model

import kotlinx.serialization.Serializable

@Serializable
data class ErrorAddressDetailResponse(
    val status: String
)
