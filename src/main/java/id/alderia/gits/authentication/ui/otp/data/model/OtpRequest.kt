/*
 * Serializable OTP request body that maps each property to a snake_case JSON key, with feature
 * sent as "fitur". Every field defaults to null.
 */
package id.alderia.gits.authentication.ui.otp.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * isResend is a var, so it can be set on an existing request before sending it again.
 */
@Serializable
data class OtpRequest(
    @SerialName("phone_number") val phoneNumber: String? = null,
    @SerialName("otp_key") val otpKey: String? = null,
    @SerialName("fitur") val feature: String? = null,
    @SerialName("user_type") val userType: String? = null,
    @SerialName("is_resend") var isResend: Boolean? = null
)
