/*
 * Wraps a nullable status, message and TermResult for kotlinx deserialization.
 */
package id.alderia.gits.api.model.belsalor

import kotlinx.serialization.Serializable

@Serializable
data class TermResponse(
    val status: Int?,
    val message: String?,
    val result: TermResult?,
)
