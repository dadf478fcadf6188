/*
 * Declares the Retrofit endpoints for email verification: fetching the profile, resending the
 * verification email and checking a user. Each suspend call returns a NetworkResponse that holds
 * either the typed success body or an ErrorResponse, so callers branch on the response instead of
 * parsing HTTP failures themselves.
 */
package id.alderia.gits.authentication.ui.emailverification.data.service

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST

import com.haroldadmin.cnradapter.NetworkResponse

import id.alderia.gits.api.model.ResendEmailResponse
import id.alderia.gits.api.model.UserCheckRequestBodyV2
import id.alderia.gits.api.model.UserCheckResponseV2
import id.alderia.gits.api.model.UserProfileResponseV2
import id.alderia.gits.network.ErrorResponse

import java.util.HashMap

interface EmailVerificationService {

    @GET("profiles")
    suspend fun getProfile(@Header("Authorization") bearerToken: String) : NetworkResponse<UserProfileResponseV2, ErrorResponse>

    /**
     * The token is sent in the Authorization header exactly as passed, and the map is serialized
     * as the request body.
     */
    @POST("users/email-verification")
    suspend fun postResendEmail(@Header("Authorization") token: String, @Body param : HashMap<String, String>) : NetworkResponse<ResendEmailResponse, ErrorResponse>

    @POST("users/check")
    suspend fun postUserCheck(@Body userCheckRequestBodyV2: UserCheckRequestBodyV2) : NetworkResponse<UserCheckResponseV2, ErrorResponse>

}
