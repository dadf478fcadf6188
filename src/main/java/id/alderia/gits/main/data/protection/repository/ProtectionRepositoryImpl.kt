/*
 * Fetches protections by sending the stored token as a bearer credential plus a fixed API key to
 * the service and returning its result unchanged.
 */
package id.alderia.gits.main.data.protection.repository

import id.alderia.gits.api.model.document.BaseResponse
import id.alderia.gits.main.data.protection.response.ProtectionResponse
import id.alderia.gits.main.data.protection.service.ProtectionService
import id.alderia.gits.network.ErrorResponse
import kc.ApiResult
import protection.ProtectionRepository
import prefs.PreferenceStore as AppPreferences

internal class ProtectionRepositoryImpl(
    private val service: ProtectionService,
    private val preferences: AppPreferences
) : ProtectionRepository {
    /**
     * Built once, on first use, and cached for this instance, so a token saved afterwards is not
     * seen.
     */
    private val bearerToken by lazy { "Bearer " + preferences.sharedPreferences.getString("token", "") }

    override suspend fun getProtection(): ApiResult<BaseResponse<ProtectionResponse>, ErrorResponse> {
        return service.getProtection(
            token = bearerToken,
            apiKey = "Basic <API_KEY>"
        )
    }
}
