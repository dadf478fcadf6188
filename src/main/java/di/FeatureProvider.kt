/*
 * A javax.inject Provider whose get builds one of three dependencies, picked by switchId from the
 * objects its fields hold. The fields are typed loosely, as Any or Provider<*>, so each branch
 * casts them to the types it needs. If a field holds any other type, get throws
 * ClassCastException. Every get call asks each wrapped provider for its value again.
 */
package di

import javax.inject.Provider
import app.injection.RetrofitFactory
import app.di.provider.ModuleProvider
import base.ContextProvider
import app.bankaccount.di.AppModule
import android.content.Context
import id.gits.core.helper.coroutine.CoroutineContextProvider
import id.alderia.gits.bankaccount.addbank.data.service.AddBankService
import id.alderia.gits.pritadex.ui.search.presentation.SearchBusAndTravelVM
import prefs.PreferenceStore
import app.locale.BankRemoteSource
import recentsearch.RecentSearchApi
import recentsearch.RecentSearchDataSource

class FeatureProvider(private val module: Any, private val contextProvider: Provider<*>, private val serviceProvider: Provider<*>, private val preferenceProvider: Provider<*>, private val repositoryProvider: Provider<*>, private val switchId: Int) : Provider<Any> {

    /**
     * Fixes switchId at 2, which no branch names, so get takes the else branch; these parameter
     * types are the ones that branch casts to. Arguments reach the primary constructor by matching
     * name, not by position.
     */
    constructor(module: ContextProvider, contextProvider: Provider<*>, serviceProvider: RetrofitFactory, repositoryProvider: ViewModelProvider, preferenceProvider: ModuleProvider) :
            this(module, contextProvider, serviceProvider, preferenceProvider, repositoryProvider, 2)

    override fun get(): Any {
        when (switchId) {

            // Case 0: contextProvider must yield a CoroutineContextProvider, serviceProvider an
            // AddBankService, preferenceProvider (as a RetrofitFactory) a BankRemoteSource and
            // repositoryProvider a PreferenceStore, and module must be a DataSourceModule.
            0 -> {
                val context = contextProvider.get() as CoroutineContextProvider
                val apiService = serviceProvider.get() as AddBankService
                val preferenceStore = (preferenceProvider as RetrofitFactory).get() as BankRemoteSource
                val preference = (repositoryProvider as Provider<*>).get() as PreferenceStore
                return (module as DataSourceModule).provideBankAccountRemoteDataSource(context, apiService, preferenceStore, preference)
            }

            // Case 1 fetches the same four values but reads repositoryProvider as a ModuleProvider
            // and delegates to an AppModule.
            1 -> {
                val context = contextProvider.get() as CoroutineContextProvider
                val apiService = serviceProvider.get() as AddBankService
                val preferenceStore = (preferenceProvider as RetrofitFactory).get() as BankRemoteSource
                val preference = (repositoryProvider as ModuleProvider).get() as PreferenceStore
                return (module as AppModule).provideRemoteDataSource(context, apiService, preferenceStore, preference)
            }

            else -> {
                // Reached for any switchId but 0 or 1, such as the 2 the secondary constructor
                // sets. Here module itself supplies the RecentSearchApi, and every call builds a
                // new SearchBusAndTravelVM.
                val api = (module as ContextProvider).get() as RecentSearchApi
                val appContext = contextProvider.get() as Context
                val coroutineContextProvider = (serviceProvider as RetrofitFactory).get() as CoroutineContextProvider
                val remoteDataSource = (repositoryProvider as ViewModelProvider).get() as RecentSearchDataSource
                val recentSearchPrefs = (preferenceProvider as ModuleProvider).get() as PreferenceStore
                return SearchBusAndTravelVM(api, appContext, coroutineContextProvider, remoteDataSource, recentSearchPrefs)
            }
        }
    }
}
