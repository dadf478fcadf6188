package id.alderia.gits.network

import kotlinx.serialization.Serializable

/**
 * Serializable nested error with a nullable numeric type, message and detail.
 */
@Serializable
 data class ErrorItem(
    val type: Int?,
    val message: String?,
    val detail: ErrorDetailItem?,
)
