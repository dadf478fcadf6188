/*
 * Holds the nullable status and message fields of a success reply.
 */
package id.alderia.gits.network

import kotlinx.serialization.Serializable

@Serializable
data class SuccessResponse(
    val status: Boolean?,
    val message: String?
)
