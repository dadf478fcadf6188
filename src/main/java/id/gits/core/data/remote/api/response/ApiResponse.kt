/*
 * Serializable envelope that wraps one typed result with its status and message.
 */
package id.gits.core.data.remote.api.response

import kotlinx.serialization.Serializable

@Serializable
data class ApiResponse<RESULT>(
    val status: String,
    val message: String,
    val result: RESULT
)
