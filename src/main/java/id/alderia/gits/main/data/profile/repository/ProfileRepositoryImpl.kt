package id.alderia.gits.main.data.profile.repository

import id.alderia.gits.api.model.document.BaseResponse
import id.alderia.gits.main.data.profile.response.ProfileItem
import id.alderia.gits.main.data.profile.service.ProfileService
import id.alderia.gits.network.ErrorResponse

import com.haroldadmin.cnradapter.NetworkResponse

import repository.ProfileRepository

import prefs.PreferenceStore as AppPreferences

class ProfileRepositoryImpl(
    private val profileService : ProfileService,
    preferences : AppPreferences,
) : ProfileRepository {

    /**
     * Read once on first use, so a token saved after this repository is built is never picked up;
     * a missing token still yields "Bearer " with nothing after it.
     */
    private val token by lazy { "Bearer ${preferences.sharedPreferences.getString("token", "")}" }

    override suspend fun getProfile(): NetworkResponse<BaseResponse<ProfileItem>, ErrorResponse> {
        // The api_key header value is passed as a fixed literal here, not read from preferences.
        return profileService.getProfile(token, "Basic YOUR_API_KEY")
    }

}
