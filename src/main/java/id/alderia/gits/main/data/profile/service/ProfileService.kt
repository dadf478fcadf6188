package id.alderia.gits.main.data.profile.service

import id.alderia.gits.api.model.document.BaseResponse
import id.alderia.gits.main.data.profile.response.ProfileItem
import id.alderia.gits.network.ErrorResponse

import kc.b_2

import y40.f_2
import y40.i_2

/**
 * Sends the bearer token in Authorization and the key in a separate api_key header.
 */
interface ProfileService {

    @f_2("profiles")
    suspend fun getProfile(
        @i_2("Authorization") token : String,
        @i_2("api_key") apiKey : String,
    ) : b_2<BaseResponse<ProfileItem>, ErrorResponse>
}
