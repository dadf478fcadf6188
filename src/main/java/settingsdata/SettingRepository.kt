package settingsdata

import id.alderia.gits.dashboard.ui.profile.ui.settings.service.SettingService

/**
 * The settings screens' calls to [SettingService], with the api key and, for the legal pages, the
 * customer user type filled in.
 */
class SettingRepository internal constructor(private val service: SettingService) {

    suspend fun getTermOfService(token: String, language: String) =
        service.getTermOfService(token, API_KEY, USER_TYPE, language)

    suspend fun getPrivacyPolicy(token: String, language: String) =
        service.getPrivacyPolicy(token, API_KEY, USER_TYPE, language)

    suspend fun getAbout(token: String, language: String) = service.getAbout(token, API_KEY, language)

    suspend fun postNotification(token: String, type: String) = service.postNotification(token, API_KEY, type)

    suspend fun getProfileV2(token: String) = service.getProfileV2(token, API_KEY)

    companion object {
        const val API_KEY = "Basic YOUR_API_KEY"
        const val USER_TYPE = "customer"
    }
}
