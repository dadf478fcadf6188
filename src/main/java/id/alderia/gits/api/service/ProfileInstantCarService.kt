package id.alderia.gits.api.service

import id.alderia.gits.api.model.document.BaseResponse
import id.alderia.gits.network.ErrorResponse
import profile.ProfileData
import kc.ApiResult
import y40.f_2
import y40.i_2

interface ProfileInstantCarService {

    /**
     * Both header values are sent per call; failures come back as the ErrorResponse side of
     * ApiResult rather than as a thrown error.
     */
    @f_2("profiles")
    suspend fun getProfile(
        @i_2("Authorization") token: String,
        @i_2("api_key") apiKey: String
    ): ApiResult<BaseResponse<ProfileData>, ErrorResponse>
}
