/*
 * Declares the Retrofit calls that fetch the static terms, privacy and about texts, toggle a
 * notification type by path segment, and load the user's profile. Each call is a suspend function
 * whose result is wrapped in a NetworkResponse, so callers handle success, an ErrorResponse body
 * and network failures as cases rather than by catching exceptions. Every call takes the
 * Authorization and api_key headers as arguments, since the interface holds no state of its own.
 */
package id.alderia.gits.dashboard.ui.profile.ui.settings.service

import com.haroldadmin.cnradapter.NetworkResponse
import id.alderia.gits.api.model.UserProfileResponseV2
import id.alderia.gits.dashboard.ui.profile.ui.settings.response.SettingResponse
import id.alderia.gits.network.ErrorResponse
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

internal interface SettingService {

    @GET("statics/term-condition")
    suspend fun getTermOfService(
        @Header("Authorization") token: String,
        @Header("api_key") apiKey: String,
        @Query("user_type") userType: String,
        @Query("language") language: String
    ): NetworkResponse<SettingResponse, ErrorResponse>

    @GET("statics/privacy-policy")
    suspend fun getPrivacyPolicy(
        @Header("Authorization") token: String,
        @Header("api_key") apiKey: String,
        @Query("user_type") userType: String,
        @Query("language") language: String
    ): NetworkResponse<SettingResponse, ErrorResponse>

    /**
     * Unlike the terms and privacy calls above, this one sends no user_type query, only the
     * language.
     */
    @GET("statics/about-alderia")
    suspend fun getAbout(
        @Header("Authorization") token: String,
        @Header("api_key") apiKey: String,
        @Query("language") language: String
    ): NetworkResponse<SettingResponse, ErrorResponse>

    @POST("profiles/toggle-notif/{type}")
    suspend fun postNotification(
        @Header("Authorization") token: String,
        @Header("api_key") apiKey: String,
        @Path("type") type: String
    ): NetworkResponse<SettingResponse, ErrorResponse>

    @GET("profiles")
    suspend fun getProfileV2(
        @Header("Authorization") bearerToken: String,
        @Header("api_key") apiKey: String
    ): NetworkResponse<UserProfileResponseV2, ErrorResponse>
}
