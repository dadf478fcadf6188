package profile

import id.alderia.gits.api.service.ProfileInstantCarService
import prefs.PreferenceStore as AppPreferences

/** The user's instant-car profile (its verification status) from GET profiles. */
class ProfileInstantCarUseCase(private val service: ProfileInstantCarService, private val preferences: AppPreferences) {
    suspend fun getProfileInstantCar() =
        service.getProfile("Bearer ${preferences.preferences.getString("token", "")}", "Basic <API_KEY>")
}
