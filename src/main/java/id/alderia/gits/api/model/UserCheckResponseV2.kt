/*
 * Decodes a user-check envelope: message and status text around a ResultUserCheck result.
 */
package id.alderia.gits.api.model

import kotlinx.serialization.Serializable

@Serializable
data class UserCheckResponseV2(
    val message: String?,
    val result: ResultUserCheck?,
    val status: String?
)
