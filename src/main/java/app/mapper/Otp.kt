/*
 * Holds an OTP reply with an optional message and an optional integer time.
 */
package app.mapper

data class Otp(
    val message: String?,
    val time: Int?
)
