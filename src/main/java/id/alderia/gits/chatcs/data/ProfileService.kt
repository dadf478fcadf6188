package id.alderia.gits.chatcs.data

import Zc.f_2
import Zc.i_2

import com.haroldadmin.cnradapter.NetworkResponse

import id.alderia.gits.api.model.UserProfileResponse
import id.alderia.gits.network.ErrorResponse

interface ProfileService {
    /**
     * The caller passes the full Authorization value, scheme included.
     */
    @f_2("profile/profile/me")
    suspend fun getProfile(
        @i_2("Authorization") bearerToken: String
    ): NetworkResponse<UserProfileResponse, ErrorResponse>
}
