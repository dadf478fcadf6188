/*
 * Each call builds its dependencies once: one PreferenceStore over the encrypted preferences, and
 * one ProfileUseCaseImpl over the profile and country-code repositories. Both are shared by every
 * view model the returned factory creates. Services come from createService with the application.
 */
package id.alderia.gits.authentication.ui.changeemailverification.di

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import id.alderia.gits.api.service.CountryCodeService
import id.alderia.gits.authentication.ui.changeemailverification.domain.usecase.ProfileUseCaseImpl
import id.alderia.gits.authentication.ui.changeemailverification.presentation.ChangeEmailVerificationVM
import id.alderia.gits.authentication.ui.changephonenumber.presentation.ChangePhoneNumberVM
import id.alderia.gits.main.data.profile.repository.ProfileRepositoryImpl
import id.alderia.gits.main.data.profile.service.ProfileService
import id.alderia.gits.network.createService
import id.gits.core.helper.coroutine.CoroutineContextProvider
import preferences.EncryptedPreferencesFactory
import prefs.PreferenceStore
import repository.CountryCodeRepository

/**
 * Builds the change-email and change-phone screens' view models over one ProfileUseCaseImpl (the
 * app's profile repository, the country codes and the encrypted preferences that sign-in writes),
 * in place of the graph classes (DaggerPageCoreComponent, ProfileUseCaseProvider) that no file holds.
 */
fun changeProfileViewModelFactory(application: Application): ViewModelProvider.Factory {
    // This single store goes to the repository, the use case and the email view model, so all
    // three read and write the same preferences.
    val preference = PreferenceStore(EncryptedPreferencesFactory.create(null, application))
    val useCase = ProfileUseCaseImpl(
        ProfileRepositoryImpl(createService(application, ProfileService::class.java), preference),
        CountryCodeRepository(createService(application, CountryCodeService::class.java)),
        preference,
    )
    // The when compares the requested class exactly. ChangePhoneNumberVM has its own branch, and
    // any other requested class, ChangeEmailVerificationVM included, gets a
    // ChangeEmailVerificationVM.
    return object : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T = when (modelClass) {
            // Each create call makes a new CoroutineContextProvider, while the use case is the one
            // built above.
            ChangePhoneNumberVM::class.java -> ChangePhoneNumberVM(application, CoroutineContextProvider(), useCase)
            else -> ChangeEmailVerificationVM(application, CoroutineContextProvider(), useCase, preference)
        } as T
    }
}
