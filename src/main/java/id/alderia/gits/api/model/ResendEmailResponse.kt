/*
 * Kotlinx-serialized reply to an email resend; all three fields are nullable.
 */
package id.alderia.gits.api.model

import kotlinx.serialization.Serializable

@Serializable
data class ResendEmailResponse(
    val status: Int?,
    val message: String?,
    val result: String?
)
