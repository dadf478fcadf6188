/*
 * Builds one preference store, one ProfileRepositoryImpl and one UserProfileUseCase when the
 * function is called. The returned factory hands these same instances to every view model it
 * creates. The repository is passed as both of the use case's first two arguments. EditProfileVM
 * also gets the shared SingletonHelper. The other two view models each get a new
 * CoroutineContextProvider, and any unmatched class receives DeleteAccountViewModel.
 */
package id.alderia.gits.profile.di

import preferences.EncryptedPreferencesFactory
import android.app.Application
import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import id.alderia.gits.main.data.profile.repository.ProfileRepositoryImpl
import id.alderia.gits.main.data.profile.service.ProfileService
import id.alderia.gits.network.createService
import id.alderia.gits.profile.domain.UserProfileUseCase
import id.alderia.gits.profile.ui.deleteaccount.DeleteAccountViewModel
import id.alderia.gits.profile.ui.detail.DetailProfileVM
import id.alderia.gits.profile.ui.edit.EditProfileVM
import id.gits.core.helper.coroutine.CoroutineContextProvider
import prefs.PreferenceStore
import singleton.SingletonHelper

/**
 * Builds the profile screens' view models (detail, edit, delete account) over one use case, whose
 * repository is ProfileRepositoryImpl on the profile service.
 */
fun profileViewModelFactory(context: Context): ViewModelProvider.Factory {
    // Taking applicationContext means the objects built here keep the Application, not whatever
    // possibly short-lived context was passed in.
    val application = context.applicationContext as Application
    val preference = PreferenceStore(EncryptedPreferencesFactory.create(null, application))
    val repository = ProfileRepositoryImpl(createService(application, ProfileService::class.java), preference)
    val useCase = UserProfileUseCase(repository, repository, preference)
    return object : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T = when (modelClass) {
            // Reuses SingletonHelper.instance when it is set. Otherwise it creates a helper and
            // stores it there, so later edit screens receive that same helper.
            EditProfileVM::class.java -> EditProfileVM(
                useCase,
                SingletonHelper.instance ?: SingletonHelper().also { SingletonHelper.instance = it },
                preference,
            )
            DetailProfileVM::class.java -> DetailProfileVM(preference, application, CoroutineContextProvider(), useCase)
            else -> DeleteAccountViewModel(preference, application, CoroutineContextProvider(), useCase)
        } as T
    }
}
