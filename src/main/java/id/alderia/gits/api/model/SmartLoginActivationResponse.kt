/*
 * Serializable reply whose message, result and status have no defaults, so decoding needs all
 * three.
 */
package id.alderia.gits.api.model

import kotlinx.serialization.Serializable

@Serializable
data class SmartLoginActivationResponse(
    val message: String,
    val result: String,
    val status: Int
)
