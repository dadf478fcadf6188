package id.alderia.gits.dashboard.ui.profile.domain

import id.alderia.gits.api.model.SmartLoginActivationRequestBody
import id.alderia.gits.api.service.ProfileService
import prefs.PreferenceStore
import usecase.BankAccountUseCase

/** The profile tab's calls: the signed-in user's profile, smart log-in, the owner app's link, log-out. */
class ProfileUseCase(private val service: ProfileService, private val preference: PreferenceStore) {

    /** The stored token as the Authorization header, read when first asked for. */
    fun getToken(): Lazy<String> = lazy { "Bearer ${preference.getToken().orEmpty()}" }

    suspend fun getProfileV2(token: String) = service.getProfileV2(token, BankAccountUseCase.API_KEY)

    suspend fun postSmartLoginActivation(token: String, body: SmartLoginActivationRequestBody) =
        service.postActivationLogin(token, body)

    suspend fun getOwnerAppLink(token: String) = service.getOwnerAppLink(token, BankAccountUseCase.API_KEY)

    /** Logs out on the server, then forgets the session on this device. */
    suspend fun clearLocalData(token: String) {
        service.logout(token, BankAccountUseCase.API_KEY)
        listOf("token", "refresh_token", "user_id", "email", "user").forEach(preference::remove)
    }
}
