package id.alderia.gits.main.viewmodel

import preferences.EncryptedPreferencesFactory
import android.app.Application
import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import dw.StatementUseCase
import id.alderia.gits.main.data.statement.repository.StatementRepositoryImpl
import id.alderia.gits.main.data.statement.service.StatementService
import id.alderia.gits.main.data.base.createInstantCarService
import id.gits.core.helper.coroutine.CoroutineContextProvider
import prefs.PreferenceStore

/** A plain factory of the instant-car view model that [build] makes (the screens' graph classes are not written). */
fun instantCarViewModelFactory(build: () -> ViewModel): ViewModelProvider.Factory = object : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = build() as T
}

/** The app's preferences, where the instant-car repositories read the user's token. */
fun Application.instantCarPreferences() = PreferenceStore(EncryptedPreferencesFactory.create(null, this))

/** Builds StatementViewModel over the app's statement service. */
fun statementViewModelFactory(application: Application) = instantCarViewModelFactory {
    StatementViewModel(
        application,
        CoroutineContextProvider(),
        StatementUseCase(
            StatementRepositoryImpl(createInstantCarService(application, StatementService::class.java), application.instantCarPreferences())
        )
    )
}
