/*
 * Serializable reply holding a message, a boolean result and a status, each nullable.
 */
package id.alderia.gits.api.model

import kotlinx.serialization.Serializable

@Serializable
data class GlobalResultResponseV2(
    val message: String?,
    val result: Boolean?,
    val status: Int?
)
