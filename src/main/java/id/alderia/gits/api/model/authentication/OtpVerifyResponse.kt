/*
 * Models the decoded OTP check reply, whose result is a nullable Boolean.
 */
package id.alderia.gits.api.model.authentication

import kotlinx.serialization.Serializable

@Serializable
data class OtpVerifyResponse(
    val status: Int?,
    val message: String?,
    val result: Boolean?
)
