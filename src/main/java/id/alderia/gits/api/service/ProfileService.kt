/*
 * Declares Retrofit calls for the signed-in user's profile: logout, reading the profile, changing
 * email or phone, fetching the owner-app download link, and smart-login activation. Most calls
 * send a bearer token in Authorization and a client id in api_key, and each returns a
 * NetworkResponse whose error side is parsed as ErrorResponse.
 */
package id.alderia.gits.api.service

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST

import com.haroldadmin.cnradapter.NetworkResponse

import id.alderia.gits.api.model.BaseResponseV2
import id.alderia.gits.api.model.ChangeEmailRequestBody
import id.alderia.gits.api.model.ChangePhoneNumberBodyV2
import id.alderia.gits.api.model.OwnerAppLinkResponse
import id.alderia.gits.api.model.SmartLoginActivationRequestBody
import id.alderia.gits.api.model.SmartLoginActivationResponse
import id.alderia.gits.api.model.UserProfileResponseV2
import id.alderia.gits.network.ErrorResponse

interface ProfileService {

    /**
     * Logout is a POST with no body; the session is identified only by the two headers.
     */
    @POST("auth/logout")
    suspend fun logout(
        @Header("Authorization") bearerToken: String,
        @Header("api_key") clientID: String
    ): NetworkResponse<BaseResponseV2, ErrorResponse>

    /**
     * Returns the profile of the user the bearer token belongs to.
     */
    @GET("profiles")
    suspend fun getProfileV2(
        @Header("Authorization") bearerToken: String,
        @Header("api_key") clientID: String
    ): NetworkResponse<UserProfileResponseV2, ErrorResponse>

    /**
     * Unlike the other methods here, every argument is nullable; Retrofit leaves out a header
     * whose value is null.
     */
    @POST("profiles/change-email")
    suspend fun changeEmailV2(
        @Header("Authorization") bearerToken: String?,
        @Header("api_key") clientID: String?,
        @Body changeEmailRequestBody: ChangeEmailRequestBody?
    ): NetworkResponse<BaseResponseV2, ErrorResponse>

    /**
     * The new phone number travels in the JSON body, not in the path or query.
     */
    @POST("profiles/change-phone")
    suspend fun changePhoneNumberV2(
        @Header("Authorization") bearerToken: String,
        @Header("api_key") clientID: String,
        @Body phoneNumber: ChangePhoneNumberBodyV2
    ): NetworkResponse<BaseResponseV2, ErrorResponse>

    /**
     * Both headers are required even though this only reads a configuration link.
     */
    @GET("configs/get-link-download")
    suspend fun getOwnerAppLink(
        @Header("Authorization") bearerToken: String,
        @Header("api_key") clientID: String
    ): NetworkResponse<OwnerAppLinkResponse, ErrorResponse>

    /**
     * Sends only Authorization, with no api_key header; it targets the same endpoint and has the
     * same signature as SmartLoginService.postActivationLogin.
     */
    @POST("auth/smartlogin-activation")
    suspend fun postActivationLogin(
        @Header("Authorization") token: String?,
        @Body param: SmartLoginActivationRequestBody,
    ): NetworkResponse<SmartLoginActivationResponse, ErrorResponse>
}
