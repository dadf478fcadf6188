/*
 * Serializable model holding an integer status plus message and result strings.
 */
package id.alderia.gits.api.model

import kotlinx.serialization.Serializable

@Serializable
data class DeleteTakeALookResponse(
    val status: Int,
    val message: String,
    val result: String
)
