package usecase

import id.alderia.gits.api.service.ProfileService
import prefs.PreferenceStore

/** The signed-in user's profile, with the stored token. */
class ProfileUseCase(private val service: ProfileService, private val preference: PreferenceStore) {
    suspend fun getProfile() =
        service.getProfileV2("Bearer ${preference.getToken().orEmpty()}", BankAccountUseCase.API_KEY).toApiResult()
}
