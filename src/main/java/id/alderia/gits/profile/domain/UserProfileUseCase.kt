/*
 * Groups the profile operations: fetching and updating go to the profile repository, while a phone
 * number is written to and read from the preference store.
 */
package id.alderia.gits.profile.domain

import prefs.PreferenceStore
import repository.ProfileRepository

class UserProfileUseCase(
    val userRepository: ProfileService2,
    val profileRepository: ProfileRepository,
    val preference: PreferenceStore,
) {

    /** The profile repository, under the name the view models read it by. */
    val repository: ProfileRepository get() = profileRepository

    /**
     * The token is read only on first access to value and then cached, so a token changed later is
     * not picked up.
     */
    val bearerToken = lazy {
        "Bearer ${preference.get("token", "")}"
    }

    /**
     * Hands the caller's token straight to the repository; bearerToken is not used here.
     */
    suspend fun getProfile(token: String) = profileRepository.getProfile(token)

    suspend fun updateProfile(name: String, address: String, gender: String, birthday: String) =
        profileRepository.updateProfile(name, address, gender, birthday)

    fun saveUserPhone(phone: String) = preference.putString(phone, "phone_number")

    fun getSavedUserPhone(): String = preference.get("phone_number", "")
}
