/*
 * Serializable holder for one reason string, which may be null.
 */
package id.alderia.gits.api.model

import kotlinx.serialization.Serializable

@Serializable
data class Reason(
    val reason : String?
)
