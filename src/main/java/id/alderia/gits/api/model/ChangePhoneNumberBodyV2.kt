/*
 * Serializable body of a phone value and an OTP, both required non-null strings.
 */
package id.alderia.gits.api.model

import kotlinx.serialization.Serializable

@Serializable
data class ChangePhoneNumberBodyV2(
    val phone: String,
    val otp: String
)
