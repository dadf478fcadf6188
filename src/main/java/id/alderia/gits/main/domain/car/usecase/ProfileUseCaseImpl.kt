/*
 * Builds a bearer header from the stored token and passes it to the profile API, returning that
 * call's result unchanged.
 */
package id.alderia.gits.main.domain.car.usecase

import id.alderia.gits.api.model.UserProfileResponseV2
import id.alderia.gits.network.ErrorResponse
import kc.ApiResult
import lv.ProfileUseCase
import pl.ProfileApi
import prefs.PreferenceStore as AppPreferences

class ProfileUseCaseImpl(
    private val api: ProfileApi,
    private val preferences: AppPreferences
) : ProfileUseCase {
    /**
     * The token is read once, at first use, and kept for this instance, so a later change to the
     * stored token is not seen here.
     */
    private val bearerToken by lazy { "Bearer ${preferences.sharedPreferences.getString("token", "")}" }

    override suspend fun getProfile(): ApiResult<UserProfileResponseV2, ErrorResponse> {
        return api.getUserProfile(bearerToken)
    }
}
