/*
 * Retrofit declaration of a suspending GET for the current user's profile, sent with a bearer
 * Authorization header and returning NetworkResponse of UserProfileResponse or ErrorResponse.
 */
package id.alderia.gits.chatcs.data

import retrofit2.http.GET
import retrofit2.http.Header

import com.haroldadmin.cnradapter.NetworkResponse

import id.alderia.gits.api.model.UserProfileResponse
import id.alderia.gits.network.ErrorResponse

interface ProfileService {
    @GET("profile/profile/me")
    suspend fun getProfile(
        @Header("Authorization") bearerToken: String
    ): NetworkResponse<UserProfileResponse, ErrorResponse>
}
