/*
 * Builds the factory for the PIN view model. One encrypted preference store is made per factory
 * and is shared by the PIN repository and the profile use case. Each create call makes new
 * services.
 */
package id.alderia.gits.payment

import preferences.EncryptedPreferencesFactory
import android.app.Application
import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import id.alderia.gits.api.service.ProfileService
import id.alderia.gits.main.data.pin.repository.PinRepositoryImpl
import id.alderia.gits.main.data.pin.service.PinService
import id.alderia.gits.main.viewmodel.PinViewModel
import id.alderia.gits.network.createService
import id.gits.core.helper.coroutine.CoroutineContextProvider
import prefs.PreferenceStore
import usecase.PinUseCase
import usecase.ProfileUseCase

/** Builds the PIN screens' view model from the app's PIN and profile services. */
internal fun pinViewModelFactory(application: Application): ViewModelProvider.Factory {
    val preference = PreferenceStore(EncryptedPreferencesFactory.create(null, application))
    return object : ViewModelProvider.Factory {
        // modelClass is not consulted. Every request returns a new PinViewModel, cast to T, that
        // reuses the same preference store.
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T = PinViewModel(
            application,
            CoroutineContextProvider(),
            PinUseCase(PinRepositoryImpl(createService(application, PinService::class.java), preference)),
            ProfileUseCase(createService(application, ProfileService::class.java), preference)
        ) as T
    }
}
