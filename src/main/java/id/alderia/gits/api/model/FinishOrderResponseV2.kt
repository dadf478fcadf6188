/*
 * Serializable reply whose message, result and status may each be null.
 */
package id.alderia.gits.api.model

import kotlinx.serialization.Serializable

@Serializable
data class FinishOrderResponseV2(
    val message: String?,
    val result: String?,
    val status: Int?
)
