package otpdata

import id.alderia.gits.authentication.ui.otp.data.model.OtpRequest
import id.alderia.gits.authentication.ui.otp.data.service.OtpService

/** The OTP calls as the OTP screen's view model makes them. */
class OtpRepository(private val service: OtpService) {
    suspend fun requestOtp(param: OtpRequest) = service.requestOtp(param)

    suspend fun verifyOtp(param: OtpRequest) = service.verifyOtp(param)
}
