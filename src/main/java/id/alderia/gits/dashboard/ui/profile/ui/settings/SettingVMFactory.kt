/*
 * Each create call builds a fresh SettingUseCase over the settings service and a new encrypted
 * preference store, then picks the view model by the exact class asked for.
 */
package id.alderia.gits.dashboard.ui.profile.ui.settings

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import id.alderia.gits.dashboard.ui.profile.ui.settings.notification.NotificationViewModel
import id.alderia.gits.dashboard.ui.profile.ui.settings.service.SettingService
import id.alderia.gits.network.createService
import id.gits.core.helper.coroutine.CoroutineContextProvider
import preferences.EncryptedPreferencesFactory
import prefs.PreferenceStore
import settingsdata.SettingRepository
import usecase.SettingUseCase

/**
 * The factory the settings screens build their view models with, as SettingViewModelFactory's
 * switch does: the notification screen's model, else the legal pages' SettingViewModel.
 */
internal fun settingViewModelFactory(application: Application) = object : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val useCase = SettingUseCase(SettingRepository(createService(application, SettingService::class.java)))
        val preference = PreferenceStore(EncryptedPreferencesFactory.create(null, application))
        // The match is exact class equality, so every other class, including a subclass, gets a
        // SettingViewModel cast to T.
        return if (modelClass == NotificationViewModel::class.java)
            NotificationViewModel(application, CoroutineContextProvider(), useCase, preference) as T
        else SettingViewModel(application, CoroutineContextProvider(), useCase, preference) as T
    }
}
