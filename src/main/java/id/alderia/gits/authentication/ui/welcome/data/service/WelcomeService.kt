/*
 * Declares the Retrofit endpoints for the welcome and sign-in flow: profile fetch, user check,
 * email resend, social and OTP login, and consent approval. Each is a suspend call returning a
 * NetworkResponse, which holds either the typed body or an ErrorResponse, so callers branch on the
 * variant instead of catching HTTP errors.
 */
package id.alderia.gits.authentication.ui.welcome.data.service

import com.haroldadmin.cnradapter.NetworkResponse
import id.alderia.gits.api.model.LoginResponse
import id.alderia.gits.api.model.ResendEmailResponse
import id.alderia.gits.api.model.UserCheckRequestBodyV2
import id.alderia.gits.api.model.UserCheckResponseV2
import id.alderia.gits.api.model.UserProfileResponseV2
import id.alderia.gits.api.model.document.BaseResponse
import id.alderia.gits.authentication.ui.welcome.data.model.request.LoginSocmedRequest
import id.alderia.gits.authentication.ui.welcome.data.model.request.PostLoginRequest
import id.alderia.gits.authentication.ui.welcome.data.model.response.LoginSocmedResponse
import id.alderia.gits.network.ErrorResponse
import retrofit2.http.Body
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT

interface WelcomeService {

    /**
     * The token goes in whole as the Authorization header value, so callers add any scheme prefix
     * themselves.
     */
    @GET("profiles")
    suspend fun getProfile(
        @Header("Authorization") bearerToken: String
    ): NetworkResponse<UserProfileResponseV2, ErrorResponse>

    @POST("users/check")
    suspend fun postUserCheckV2(
        @Body userCheckRequestBodyV2: UserCheckRequestBodyV2
    ): NetworkResponse<UserCheckResponseV2, ErrorResponse>

    /**
     * Form-encoded, so each map entry is sent as one form field.
     */
    @FormUrlEncoded
    @POST("users/email-verificationn")
    suspend fun postResendEmail(
        @FieldMap param: HashMap<String, Any>
    ): NetworkResponse<ResendEmailResponse, ErrorResponse>

    /**
     * The only call here that sends an api_key header along with a JSON body.
     */
    @POST("auth/login-socmed")
    suspend fun postLoginSocmed(
        @Header("api_key") apiKey: String,
        @Body request: LoginSocmedRequest
    ): NetworkResponse<LoginSocmedResponse, ErrorResponse>

    @POST("auth/login-otp")
    suspend fun postLogin(
        @Body param: PostLoginRequest
    ): NetworkResponse<BaseResponse<LoginResponse>, ErrorResponse>

    /**
     * PUT with no body: the bearer token alone identifies whose consent is approved, and the reply
     * wraps a Boolean.
     */
    @PUT("configs/approve-consent/user")
    suspend fun approveConsent(
        @Header("Authorization") bearerToken: String
    ): NetworkResponse<BaseResponse<Boolean>, ErrorResponse>
}
