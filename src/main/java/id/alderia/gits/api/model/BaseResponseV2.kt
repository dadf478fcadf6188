/*
 * Decodes a response's status code, message and string result, each nullable.
 */
package id.alderia.gits.api.model

import kotlinx.serialization.Serializable

@Serializable
data class BaseResponseV2(
    val status: Int?,
    val message: String?,
    val result: String?
)
