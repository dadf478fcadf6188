/*
 * Models the decoded OTP reply: a nullable message and status, plus a nested result whose
 * waiting_time key maps to waitingTime.
 */
package id.alderia.gits.api.model.authentication

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class OtpResponse(
    val message: String?,
    val result: ResultOtp?,
    val status: Int?,
) {
    @Serializable
    data class ResultOtp(
        @SerialName("waiting_time")
        val waitingTime: Int?
    )
}
