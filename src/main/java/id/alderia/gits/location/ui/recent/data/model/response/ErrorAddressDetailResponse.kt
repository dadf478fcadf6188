/*
 * Serializable holder for one status string read from an error response.
 */
package id.alderia.gits.location.ui.recent.data.model.response

import kotlinx.serialization.Serializable

@Serializable
data class ErrorAddressDetailResponse(
    val status: String
)
