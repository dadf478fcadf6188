/*
 * Retrofit interface whose suspending getProfile sends a GET to profiles, relative to the base
 * URL, with the Authorization and api_key headers, typed as ApiResult of BaseResponse<ProfileData>
 * and ErrorResponse.
 */
package id.alderia.gits.api.service

import id.alderia.gits.api.model.document.BaseResponse
import id.alderia.gits.network.ErrorResponse
import id.alderia.gits.main.data.profile.response.ProfileItem as ProfileData
import kc.ApiResult
import retrofit2.http.GET
import retrofit2.http.Header

interface ProfileInstantCarService {

    @GET("profiles")
    suspend fun getProfile(
        @Header("Authorization") token: String,
        @Header("api_key") apiKey: String
    ): ApiResult<BaseResponse<ProfileData>, ErrorResponse>
}
