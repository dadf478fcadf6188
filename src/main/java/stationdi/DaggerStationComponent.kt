/*
 * Builds the station map's objects by hand. The builder collects a StationModule, build refuses to
 * run without one, and inject gives a StationLocationMapsFragment a factory that makes its
 * LocationMapsVM over the place repository and a StationUseCase for nearby stations.
 */
package stationdi

import app.bankaccount.di.AppModule
import id.alderia.gits.location.ui.maps.LocationMapsVM
import id.alderia.gits.location.ui.maps.StationLocationMapsFragment
import id.alderia.gits.location.ui.recent.presentation.placeRepository
import id.alderia.gits.main.data.base.createInstantCarService
import id.alderia.gits.main.data.station.repository.StationRepositoryImpl
import id.alderia.gits.main.data.station.service.StationService
import id.alderia.gits.main.viewmodel.instantCarPreferences
import id.alderia.gits.main.viewmodel.instantCarViewModelFactory
import id.gits.core.helper.coroutine.CoroutineContextProvider
import usecase.StationUseCase

/**
 * The station map's graph: its LocationMapsVM over the place picker's repository and the stations near a point
 * (GET stations).
 */
class DaggerStationComponent private constructor(private val stationModule: StationModule) {

    fun inject(fragment: StationLocationMapsFragment) {
        val application = stationModule.application
        // The preference object is read once here and shared by the place repository, the view
        // model and StationRepositoryImpl, so all three work on the same stored data.
        val preference = application.instantCarPreferences()
        fragment.viewModelFactory = instantCarViewModelFactory {
            LocationMapsVM(
                application, CoroutineContextProvider(), placeRepository(application, preference), preference,
                StationUseCase(StationRepositoryImpl(createInstantCarService(application, StationService::class.java), preference))
            )
        }
    }

    class Builder {
        private var stationModule: StationModule? = null

        fun stationModule(module: StationModule) = apply { stationModule = module }

        fun appModule(module: AppModule) = apply { }

        /**
         * Calling build without first calling stationModule throws an IllegalStateException.
         */
        fun build() = DaggerStationComponent(stationModule ?: throw IllegalStateException("StationModule must be set"))
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()
    }
}
