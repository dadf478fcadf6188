/*
 * Builds the car lists' view-model factory and preference store and hands them to fragments
 * through the inject overloads. Kotlin picks an overload by the fragment's declared type, so a
 * fragment passed as BaseFragment gets only the factory.
 */
package id.alderia.gits.carrental.ui.carlist.presentation

import preferences.EncryptedPreferencesFactory
import android.app.Application
import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import carlist.remote.CarListApiImpl
import id.alderia.gits.carrental.ui.carlist.data.service.CarRentalCarListService
import id.alderia.gits.carrental.ui.searchcarrental.data.service.SearchCarRentalService
import id.alderia.gits.network.createService
import id.gits.core.base.BaseFragment
import id.alderia.gits.carrental.ui.carlist.tabcarlist.caronly.CarListCarOnlyFragment
import id.alderia.gits.carrental.ui.carlist.tabcarlist.withdriver.CarListWithDriverFragment
import id.gits.core.helper.coroutine.CoroutineContextProvider
import prefs.PreferenceStore
import searchcarrental.CarRentalCarListUseCaseImpl
import id.alderia.gits.api.service.RecentSearchService

/**
 * The car lists' graph: one factory that builds CarRentalCarListVM from the app's car-list and
 * rental-search services, handed to each screen that injects it.
 */
class CarRentalComponent private constructor(val viewModelFactory: ViewModelProvider.Factory, val preference: PreferenceStore) {

    fun inject(fragment: BaseFragment) {
        fragment.viewModelFactory = viewModelFactory
    }

    fun inject(fragment: CarListCarOnlyFragment) {
        fragment.viewModelFactory = viewModelFactory
    }

    /**
     * The with-driver tab also receives the preference store the component built.
     */
    fun inject(fragment: CarListWithDriverFragment) {
        fragment.viewModelFactory = viewModelFactory
        fragment.preference = preference
    }

    object Initializer {
        /**
         * Each call makes a new preference store and factory; with activityViewModels the factory
         * is used only when the activity has no CarRentalCarListVM yet.
         */
        fun build(context: Context): CarRentalComponent {
            val application = context.applicationContext as Application
            val preference = PreferenceStore(EncryptedPreferencesFactory.create(null, application))
            // create ignores modelClass and always returns a new CarRentalCarListVM cast to T, so
            // this factory must only be asked for that view model.
            return CarRentalComponent(object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T = CarRentalCarListVM(
                    application,
                    preference,
                    CoroutineContextProvider(),
                    CarListApiImpl(createService(application, CarRentalCarListService::class.java)),
                    CarRentalCarListUseCaseImpl(createService(application, SearchCarRentalService::class.java), createService(application, RecentSearchService::class.java))
                ) as T
            }, preference)
        }
    }
}
