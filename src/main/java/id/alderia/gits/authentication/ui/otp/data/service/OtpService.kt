package id.alderia.gits.authentication.ui.otp.data.service

import com.haroldadmin.cnradapter.NetworkResponse
import id.alderia.gits.api.model.authentication.OtpResponse
import id.alderia.gits.api.model.authentication.OtpVerifyResponse
import id.alderia.gits.authentication.ui.otp.data.model.OtpRequest
import id.alderia.gits.network.ErrorResponse
import retrofit2.http.Body
import retrofit2.http.POST

/** The OTP screen's calls: send a code to a phone number (again, with is_resend), and check it. */
interface OtpService {
    @POST("otp/request")
    suspend fun requestOtp(@Body param: OtpRequest): NetworkResponse<OtpResponse, ErrorResponse>

    @POST("otp/verify")
    suspend fun verifyOtp(@Body param: OtpRequest): NetworkResponse<OtpVerifyResponse, ErrorResponse>
}
