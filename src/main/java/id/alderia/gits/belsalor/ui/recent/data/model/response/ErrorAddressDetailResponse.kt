/*
 * Holds a serializable error payload that carries only a non-null status string.
 */
package id.alderia.gits.belsalor.ui.recent.data.model.response

import kotlinx.serialization.Serializable

@Serializable
data class ErrorAddressDetailResponse(
    val status: String
)
