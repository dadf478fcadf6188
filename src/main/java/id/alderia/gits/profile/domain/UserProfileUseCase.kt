package id.alderia.gits.profile.domain

import prefs.PreferenceStore
import repository.ProfileRepository

class UserProfileUseCase(
    val userRepository: ProfileService2,
    val profileRepository: ProfileRepository,
    val preference: PreferenceStore,
) {

    /**
     * Lazy, so the token is read once on first use; a token stored later is not picked up by this
     * instance.
     */
    val bearerToken by lazy {
        "Bearer ${preference.get("token", "")}"
    }
}
