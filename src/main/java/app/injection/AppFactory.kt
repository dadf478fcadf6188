/*
 * Builds one of nine app dependencies per AppFactory instance, chosen by the index fixed at
 * construction, from an untyped module and provider that each branch casts to the type it needs.
 * get() pulls its inputs from those collaborators, which are themselves Providers such as a
 * ContextProvider, a RetrofitFactory, a ModuleProvider or another AppFactory, so instances chain
 * into a graph resolved on demand. The class keeps no results of its own. The SingletonHelper
 * branch hands back the helper stored on SingletonHelper.instance once one exists. FaqModule,
 * ProfileModule and ReviewModule are import aliases of the same ContextHolder class.
 */
package app.injection

import android.app.Application
import android.content.Context
import di2.ApplicationHolder
import dagger.internal.Preconditions
import app.dao.AddressDao
import javax.inject.Provider
import app.context.ContextHolder as FaqModule
import usecase.FAQUseCase.Api as FaqRemoteSource
import id.gits.core.helper.coroutine.CoroutineContextProvider
import id.gits.core.helper.other.AppsFlyerTracker
import id.alderia.gits.api.service.ProfileService
import id.alderia.gits.api.service.RecentService
import id.alderia.gits.pritadex.ui.trip.screen.routefeature.FeatureVM
import id.alderia.gits.cache.config.DbConfig
import id.alderia.gits.carrental.ui.searchlocation.searchlocation.SearchLocationVM
import id.alderia.gits.checkout.data.service.InsuranceService
import id.alderia.gits.dashboard.ui.profile.ui.faq.service.FAQService
import inject.ContextProvider
import insurance.InsuranceModule
import insurance.InsuranceRepository as InsuranceDataSource
import app.context.ContextHolder as ProfileModule
import profilesource.ProfileSource
import usecase.AddressUseCase
import app.context.ContextHolder as ReviewModule
import singleton.SingletonHelper
import app.di.provider.ModuleProvider
import usecase.TripUseCase

/**
 * index picks the branch in get(). module and provider are recast inside each branch, so a
 * mismatched pairing fails with ClassCastException when get() runs, not at construction.
 */
class AppFactory : Provider<Any?> {
    val index: Int
    val module: Any
    val provider: ContextProvider

    /**
     * The caller must pair index with a module and provider of the types that branch casts to. For
     * example, index 2 needs an InsuranceModule and a provider whose get() yields an
     * InsuranceService.
     */
    constructor(module: Any, provider: ContextProvider, index: Int) {
        this.index = index
        this.module = module
        this.provider = provider
    }

    // Builds the dependency selected by index.
    override fun get(): Any {
        // Indexes 0 through 7 have their own branch; any other value, negative ones included,
        // falls to else.
        when (index) {
            0 -> {
                val provider = provider
                val module = module as FeatureModule
                val context = provider.get() as Context
                // A new AppsFlyerTracker is built from the provided Context on every get() call.
                return provideContextHelper(module, context)
            }
            1 -> {
                var provider = (provider as Provider<*>)
                var context = provider.get() as Context
                // Goes through provideSingleton, so repeated calls return the stored helper.
                return provideSingleton(module as FeatureModule, context)
            }
            2 -> {
                var provider = (provider as Provider<*>)
                var module = (module as InsuranceModule)
                var service = provider.get() as InsuranceService
                return InsuranceDataSource(service)
            }
            3 -> {
                var provider = provider as Provider<*>
                var module = this.module as ProfileModule
                var service = provider.get() as ProfileService
                return ProfileSource(service)
            }
            4 -> {
                var provider = provider
                var provider2 = (module as Provider<*>)
                var context = provider.get() as Context
                var useCase = provider2.get() as TripUseCase
                return FeatureVM(context, useCase)
            }
            5 -> {
                // provider must be a RetrofitFactory whose get() yields a
                // CoroutineContextProvider, which there is index 0. module's Context must really
                // be an Application, such as RetrofitFactory indexes 4, 5 or 6 return, or the
                // Application cast throws ClassCastException.
                var provider2 = provider as RetrofitFactory
                var provider = (module as Provider<*>)
                var context = provider.get() as Context
                var context2 = provider2.get() as CoroutineContextProvider
                return SearchLocationVM(context as Application, context2)
            }
            6 -> {
                var provider = provider as Provider<*>
                var module = this.module as FaqModule
                var service = provider.get() as FAQService
                return FaqRemoteSource(service)
            }
            7 -> {
                var provider = provider as ModuleProvider
                var module = module as ReviewModule
                var config = provider.get() as DbConfig
                // The ModuleProvider supplies a DbConfig and the dao is read from its entryDao;
                // RetrofitFactory index 22 reads metaDao from the same kind of config.
                val dao = config.entryDao
                // The dao is checked non-null before it is returned, matching the services built
                // in RetrofitFactory.
                Preconditions.checkNotNullFromProvides(dao)
                return dao
            }
            else -> {
                // Reached by the third constructor's index 8 and by any index outside 0 to 7.
                // module yields the RecentService and provider, another AppFactory, yields the
                // AddressDao; both are fetched before the repository is built, so a failure in
                // either stops construction.
                var provider2 = (module as Provider<*>)
                var provider = provider as AppFactory
                var module = provider2.get() as RecentService
                var source = provider.get() as AddressDao
                return AddressUseCase.Repository(source, module)
            }
        }
    }

    companion object {
        /**
         * Returns a new tracker made from context on each call; nothing is kept between calls.
         */
        @JvmStatic
        fun provideContextHelper(module: FeatureModule, context: Context)
                : AppsFlyerTracker {
            return AppsFlyerTracker(context)
        }

        @JvmStatic
        fun provideSingleton(module: FeatureModule, context: Context): SingletonHelper {
            // Double-checked creation: a fast read without the lock, then a second read under the
            // lock on SingletonHelper's class. Only a thread that still sees null under the lock
            // builds a helper, so racing callers of this method get the same one.
            var singletonHelper = SingletonHelper.instance
            if (singletonHelper == null) {
                synchronized(SingletonHelper::class.java) {
                    singletonHelper = SingletonHelper.instance
                    if (singletonHelper == null) {
                        val newHelper = SingletonHelper()
                        context.applicationContext
                        singletonHelper = newHelper
                    }
                    // Written back inside the lock in both outcomes, so the stored instance is the
                    // one this method returns.
                    SingletonHelper.instance = singletonHelper
                }
            }
            // Never null here: either the first read found a helper or the locked block assigned
            // one.
            return singletonHelper!!
        }
    }

    /**
     * Presets branch 4: provider supplies the Context and module is the Provider of the
     * TripUseCase handed to FeatureVM.
     */
    constructor(provider: ContextProvider, module: Provider<*>) {
        index = 4
        this.provider = provider
        this.module = module
    }

    @Suppress("UNUSED_PARAMETER")
    constructor(applicationHolder: ApplicationHolder, module: Provider<*>, provider: AppFactory) {
        index = 8
        this.module = module
        this.provider = provider
    }
}
