package id.alderia.gits.main.data.pin.request

import kotlinx.serialization.Serializable

/** The reset code from the forgot-PIN email. */
@Serializable
data class CheckForgotPinTokenRequest(val token: String)
