/*
 * Serializable body with nullable email, OTP and phone number fields, all defaulting to null; the
 * phone number uses the JSON key phone_number.
 */
package id.alderia.gits.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ChangeEmailRequestBody(
    var email: String? = null,
    var otp: String? = null,
    @SerialName("phone_number")
    var phoneNumber: String? = null
)
