package id.alderia.gits.network

import kotlinx.serialization.Serializable

/**
 * Serializable top-level error body with a nullable nested error, message and string type.
 */
@Serializable
data class ErrorResponse(
    val error: ErrorItem?,
    val message: String?,
    val type: String?
)
