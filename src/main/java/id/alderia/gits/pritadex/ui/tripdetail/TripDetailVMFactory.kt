/*
 * Every create call builds a fresh graph: encrypted preferences, a Room database on db_alderia
 * with the holder's migration, and a TripDetailUseCase. That use case combines the trip-detail
 * repository (its service, pageDao and the preferences) with the profile and country-code
 * repositories. ReservationDataViewModel receives only the use case. Any other requested class
 * receives TripDetailViewModel, which also gets a filter use case over
 * MasterFacilityRepositoryImpl and a VoucherUseCase. Nothing is cached between calls.
 */
package id.alderia.gits.pritadex.ui.tripdetail

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.room.Room
import id.alderia.gits.api.service.CountryCodeService
import id.alderia.gits.cache.config.DbConfig
import id.alderia.gits.main.data.profile.repository.ProfileRepositoryImpl
import id.alderia.gits.main.data.profile.service.ProfileService
import id.alderia.gits.network.createService
import id.alderia.gits.pritadex.ui.buslist.repository.MasterFacilityRepositoryImpl
import id.alderia.gits.pritadex.ui.buslist.service.DorreRoFilterService
import id.alderia.gits.pritadex.ui.tripdetail.repository.TripDetailRepositoryImpl
import id.alderia.gits.pritadex.ui.tripdetail.service.TripDetailService
import id.alderia.gits.pritadex.ui.tripdetail.usecase.TripDetailUseCase
import id.alderia.gits.pritadex.ui.tripdetail.viewmodel.ReservationDataViewModel
import id.alderia.gits.pritadex.ui.tripdetail.viewmodel.TripDetailViewModel
import id.alderia.gits.voucher.data.service.VoucherService
import id.gits.core.helper.coroutine.CoroutineContextProvider
import preferences.EncryptedPreferencesFactory
import prefs.PreferenceStore
import repository.CountryCodeRepository
import usecase.BusTravelFilterUseCase
import voucher.VoucherUseCase

/**
 * The factory the booking form builds TripDetailViewModel (and its orderer sheet ReservationDataViewModel) with (its injector's graph,
 * InjectorBuilder/DataModule, is not in the build): the form's service with the saved orderer row of
 * the app's database, the profile and country-code repositories, and the voucher service.
 */
fun tripDetailVMFactory(application: Application) = object : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // This runs inside create, so each requested view model gets its own preference store,
        // database object and services, separate from those of any other view model this factory
        // builds.
        val preference = PreferenceStore(EncryptedPreferencesFactory.create(null, application))
        // Each build returns a new RoomDatabase object, so every create call opens another handle
        // on the same db_alderia database.
        val db = Room.databaseBuilder(application, DbConfig::class.java, "db_alderia")
            .addMigrations(migrations.AutoMigrationHolder.migration).build()
        val useCase = TripDetailUseCase(
            TripDetailRepositoryImpl(createService(application, TripDetailService::class.java), db.pageDao, preference),
            ProfileRepositoryImpl(createService(application, ProfileService::class.java), preference),
            CountryCodeRepository(createService(application, CountryCodeService::class.java)),
            preference
        )
        // Only an exact class match picks the orderer sheet's view model. Every other class,
        // including unrelated ones, falls through to TripDetailViewModel. The cast to T is
        // unchecked, so a mismatch is not caught here.
        if (modelClass == ReservationDataViewModel::class.java) {
            return ReservationDataViewModel(application, CoroutineContextProvider(), useCase) as T
        }
        return TripDetailViewModel(
            application,
            CoroutineContextProvider(),
            useCase,
            BusTravelFilterUseCase(MasterFacilityRepositoryImpl(createService(application, DorreRoFilterService::class.java), preference)),
            VoucherUseCase(createService(application, VoucherService::class.java)),
            preference
        ) as T
    }
}
