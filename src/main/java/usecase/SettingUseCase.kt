package usecase

import settingsdata.SettingRepository

/** Settings and notification settings: the legal pages through [repository], the profile's switches here. */
class SettingUseCase(val repository: SettingRepository) {

    suspend fun updateNotification(token: String, type: String) = repository.postNotification(token, type)

    suspend fun getProfil(token: String) = repository.getProfileV2(token)
}
