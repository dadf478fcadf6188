/*
 * Request body for a user check, identifying the user by phone number, Facebook ID, Google ID or
 * email.
 */
package id.alderia.gits.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so callers set only the identifiers they have.
 */
@Serializable
data class UserCheckRequestBody(
    @SerialName("phone_number")
    val phoneNumber: String? = null,

    @SerialName("facebook_id")
    val facebookId: String? = null,

    @SerialName("google_id")
    val googleId: String? = null,
    @SerialName("email")
    val email: String? = null
) {
}
