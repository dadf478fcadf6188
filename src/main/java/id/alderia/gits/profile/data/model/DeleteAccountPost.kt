/*
 * Serializable body pairing an OTP with a reason, both defaulting to empty strings.
 */
package id.alderia.gits.profile.data.model

import kotlinx.serialization.Serializable

@Serializable
data class DeleteAccountPost(
    var otp: String = "",
    var reason: String = ""
)
