package id.alderia.gits.pritadex.ui.trip

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import id.alderia.gits.network.createService
import id.alderia.gits.pritadex.ui.trip.repository.TripRepositoryImpl
import id.alderia.gits.pritadex.ui.trip.screen.routefeature.FeatureVM
import id.alderia.gits.pritadex.ui.trip.screen.routeinfo.InfoVM
import id.alderia.gits.pritadex.ui.trip.screen.routereview.ReviewVM
import id.alderia.gits.pritadex.ui.trip.service.TripService
import id.alderia.gits.pritadex.ui.trip.viewmodel.TripViewModel
import id.gits.core.helper.coroutine.CoroutineContextProvider
import preferences.EncryptedPreferencesFactory
import prefs.PreferenceStore
import usecase.TripUseCase

/**
 * The factory the route detail and its tabs build their view models with (the route, its features,
 * reviews and info), over one TripUseCase, while the hand-built provider graph is not in the build.
 */
fun tripVMFactory(application: Application) = object : ViewModelProvider.Factory {
    private val useCase by lazy {
        TripUseCase(TripRepositoryImpl(
            createService(application, TripService::class.java),
            PreferenceStore(EncryptedPreferencesFactory.create(null, application))
        ))
    }

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = when (modelClass) {
        FeatureVM::class.java -> FeatureVM(application, useCase)
        ReviewVM::class.java -> ReviewVM(useCase)
        InfoVM::class.java -> InfoVM(useCase)
        else -> TripViewModel(application, CoroutineContextProvider(), useCase)
    } as T
}
