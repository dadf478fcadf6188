package id.alderia.gits.main.viewmodel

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

/** Builds StatementViewModel over the app's statement service (the screens' graph classes are not written). */
fun statementViewModelFactory(application: Application): ViewModelProvider.Factory = object : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = StatementViewModel(
        application,
        CoroutineContextProvider(),
        StatementUseCase(
            StatementRepositoryImpl(
                createInstantCarService(application, StatementService::class.java),
                PreferenceStore(application.getSharedPreferences(application.packageName + "_preferences", Context.MODE_PRIVATE))
            )
        )
    ) as T
}
