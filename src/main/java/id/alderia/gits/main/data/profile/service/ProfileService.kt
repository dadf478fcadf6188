package id.alderia.gits.main.data.profile.service

import id.alderia.gits.api.model.document.BaseResponse
import id.alderia.gits.main.data.profile.response.ProfileItem
import id.alderia.gits.network.ErrorResponse

import com.haroldadmin.cnradapter.NetworkResponse

import retrofit2.http.GET
import retrofit2.http.Header

/**
 * Sends the bearer token in Authorization and the key in a separate api_key header.
 */
interface ProfileService {

    @GET("profiles")
    suspend fun getProfile(
        @Header("Authorization") token : String,
        @Header("api_key") apiKey : String,
    ) : NetworkResponse<BaseResponse<ProfileItem>, ErrorResponse>
}
