/*
 * A javax.inject Provider whose get builds one of fifteen branches' results, chosen by switchId
 * and assembled from three loosely typed fields. The results range from a RecentRepository to view
 * models such as TripViewModel. Three constructors fill the same fields: one takes Provider<*>
 * arguments and an explicit switchId, one takes a module object and two ContextProviders, and one
 * fixes switchId at 3. Each branch casts the fields to its own types, so the constructor used and
 * switchId must agree, or get throws ClassCastException.
 */
package di

import javax.inject.Provider
import app.injection.AppFactory
import app.injection.RetrofitFactory
import app.di.provider.ModuleProvider
import base.ContextProvider
import android.content.Context
import id.gits.core.helper.coroutine.CoroutineContextProvider
import id.alderia.gits.belsalor.ui.recent.data.service.RecentService
import id.alderia.gits.authentication.ui.changeemailverification.domain.usecase.ProfileUseCaseImpl
import id.alderia.gits.authentication.ui.emailverification.presentation.EmailVerificationVM
import id.alderia.gits.bankaccount.addbank.AddBankVM
import id.alderia.gits.pritadex.ui.eticket.viewmodel.ETicketViewModel
import id.alderia.gits.pritadex.ui.trip.viewmodel.TripViewModel
import id.alderia.gits.carrental.ui.popularrental.presentation.PopularRentalVM
import id.alderia.gits.dashboard.ui.profile.domain.ProfileUseCase
import id.alderia.gits.dashboard.ui.profile.ui.ProfileVM
import id.alderia.gits.payment.ui.previewcart.presentation.PreviewCartVM
import id.alderia.gits.profile.data.ProfileService
import id.alderia.master.selectcarbrand.presentation.SelectCarBrandVM
import id.alderia.master.selectcarmodel.presentation.SelectCarModelVM
import app.dao.AddressDao
import app.dao.AirportDao
import bankfactory.AddBankUseCaseFactory
import bankusecase.AddBankUseCase
import cache.SearchCache
import carbrand.CarBrandUseCase
import carbrandfactory.CarBrandUseCaseFactory
import cartfactory.PreviewCartUseCaseFactory
import emailverification.EmailVerificationUseCase
import eticket.ETicketUseCase
import onboarding.WelcomeModule
import popularrental.PopularRentalUseCase
import prefs.PreferenceStore
import previewcart.PreviewCartUseCase
import profile.ProfileModule
import profileusecase.ProfileUseCaseFactory
import recent.RecentModule
import recentdata.RecentRepository
import recentsearch.RecentSearchDataSource
import repository.CountryCodeRepository
import repository.ProfileRepository
import repository.RecentSearchRepository
import repository.SearchRepository
import trip.TripUseCase
import usecase.CarModelUseCase
import usecase.UseCaseFactory
import verification.VerificationUseCaseFactory
import welcome.WelcomeRepository

class ViewModelProvider : Provider<Any> {
    /**
     * The three fields are typed Any because their role changes per branch. A Context comes from
     * serviceProvider in cases 7, 8 and 10, but from bankAccountRemoteDataSource in 6, 9 and 11
     * onward, and the module object sits in bankAccountRemoteDataSource for cases 0 to 2.
     */
    private val serviceProvider: Any
    private val preferenceProvider: Any
    private val bankAccountRemoteDataSource: Any
    /**
     * Picks the branch in get; every value outside 0 to 13 gives a SelectCarModelVM.
     */
    private val switchId: Int

    /**
     * Fits branches that read serviceProvider and preferenceProvider as Provider<*>, e.g. 0, 5, 8
     * or 10. bankAccountRemoteDataSource is still cast to each branch's own type, such as
     * DataSourceModule in case 0.
     */
    constructor(
            serviceProvider: Provider<*>,
            preferenceProvider: Provider<*>,
            bankAccountRemoteDataSource: Provider<*>,
            switchId: Int) {
        this.serviceProvider = serviceProvider
        this.preferenceProvider = preferenceProvider
        this.bankAccountRemoteDataSource = bankAccountRemoteDataSource
        this.switchId = switchId
    }

    /**
     * Takes the object for bankAccountRemoteDataSource untyped, plus two ContextProviders, the
     * shape branches 1 and 4 read. In case 1 that object must be a WelcomeModule, and in case 4 a
     * ContextProvider yielding a SearchRepository.
     */
    constructor(
            bankAccountRemoteDataSource: Any,
            serviceProvider: ContextProvider,
            preferenceProvider: ContextProvider,
            switchId: Int) {
        this.serviceProvider = serviceProvider
        this.preferenceProvider = preferenceProvider
        this.bankAccountRemoteDataSource = bankAccountRemoteDataSource
        this.switchId = switchId
    }

    /**
     * module is ignored and switchId is fixed at 3, so get returns a new RecentRepository. Its
     * AirportDao comes from the RetrofitFactory and its AddressDao from the AppFactory.
     */
    @Suppress("UNUSED_PARAMETER")
    constructor(
            module: RecentModule,
            serviceProvider: Provider<*>,
            bankAccountRemoteDataSource: RetrofitFactory,
            preferenceProvider: AppFactory) {
        this.serviceProvider = serviceProvider
        this.preferenceProvider = preferenceProvider
        this.bankAccountRemoteDataSource = bankAccountRemoteDataSource
        this.switchId = 3
    }

    // Builds the dependency selected by switchId
    override fun get(): Any {
        // Each call resolves its inputs again through the wrapped objects' get, and branches that
        // call a constructor return a new instance every time; this class keeps no cache.
        when (switchId) {
            // Cases 0 and 2 differ only in the module type, DataSourceModule here and
            // ProfileModule in 2. Both call provideUserRepository with a ProfileService and a
            // PreferenceStore.
            0 -> {
                val profileService = (serviceProvider as Provider<*>).get() as ProfileService
                val preference = (preferenceProvider as Provider<*>).get() as PreferenceStore
                return (bankAccountRemoteDataSource as DataSourceModule).provideUserRepository(profileService, preference)
            }
            // Case 1: both ContextProviders supply repositories, and bankAccountRemoteDataSource
            // must be a WelcomeModule.
            1 -> {
                val welcomeRepository = (serviceProvider as ContextProvider).get() as WelcomeRepository
                val countryCodeRepository = (preferenceProvider as ContextProvider).get() as CountryCodeRepository
                return (bankAccountRemoteDataSource as WelcomeModule).provideWelcomeUseCase(welcomeRepository, countryCodeRepository)
            }
            2 -> {
                val profileService = (serviceProvider as Provider<*>).get() as ProfileService
                val preference = (preferenceProvider as Provider<*>).get() as PreferenceStore
                return (bankAccountRemoteDataSource as ProfileModule).provideUserRepository(profileService, preference)
            }
            // Case 3, the one the RecentModule constructor selects; its three sources come from
            // three different wrapper types.
            3 -> {
                val recentService = (serviceProvider as Provider<*>).get() as RecentService
                val airportDao = (bankAccountRemoteDataSource as RetrofitFactory).get() as AirportDao
                val addressDao = (preferenceProvider as AppFactory).get() as AddressDao
                return RecentRepository(recentService, airportDao, addressDao)
            }
            // Case 4 needs all three fields to be ContextProviders. It builds the
            // RecentSearchDataSource that FeatureProvider's else branch fetches through a
            // ViewModelProvider.
            4 -> {
                val searchRepository = (bankAccountRemoteDataSource as ContextProvider).get() as SearchRepository
                val recentSearchRepository = (serviceProvider as ContextProvider).get() as RecentSearchRepository
                val searchCache = (preferenceProvider as ContextProvider).get() as SearchCache
                return RecentSearchDataSource(searchRepository, recentSearchRepository, searchCache)
            }
            // Case 5 reads the PreferenceStore from bankAccountRemoteDataSource as a
            // ModuleProvider; preferenceProvider supplies the CountryCodeRepository instead.
            5 -> {
                val profileRepository = (serviceProvider as Provider<*>).get() as ProfileRepository
                val countryCodeRepository = (preferenceProvider as Provider<*>).get() as CountryCodeRepository
                val preference = (bankAccountRemoteDataSource as ModuleProvider).get() as PreferenceStore
                return ProfileUseCaseImpl(profileRepository, countryCodeRepository, preference)
            }
            // Case 6: the use case comes from a VerificationUseCaseFactory held in
            // preferenceProvider.
            6 -> {
                val context = (bankAccountRemoteDataSource as ContextProvider).get() as Context
                val coroutineContextProvider = (serviceProvider as RetrofitFactory).get() as CoroutineContextProvider
                val emailVerificationUseCase = (preferenceProvider as VerificationUseCaseFactory).get() as EmailVerificationUseCase
                return EmailVerificationVM(context, coroutineContextProvider, emailVerificationUseCase)
            }
            // Case 7 builds inline. Kotlin evaluates arguments left to right, so serviceProvider
            // is asked for the Context before the other two gets run.
            7 -> {
                return AddBankVM(((serviceProvider as Provider<*>).get() as Context), ((preferenceProvider as Provider<*>).get() as CoroutineContextProvider), ((bankAccountRemoteDataSource as AddBankUseCaseFactory).get() as AddBankUseCase))
            }
            // Case 8: same Provider<*> layout as case 7, with a UseCaseFactory that must return an
            // ETicketUseCase.
            8 -> {
                val context = (serviceProvider as Provider<*>).get() as Context
                val coroutineContextProvider = (preferenceProvider as Provider<*>).get() as CoroutineContextProvider
                val eTicketUseCase = (bankAccountRemoteDataSource as UseCaseFactory).get() as ETicketUseCase
                return ETicketViewModel(context, coroutineContextProvider, eTicketUseCase)
            }
            // Case 9: this UseCaseFactory must return a TripUseCase. The same factory type is cast
            // to other use cases in case 8 and the else branch, so the instance passed decides
            // which one works.
            9 -> {
                val context = (bankAccountRemoteDataSource as ContextProvider).get() as Context
                val coroutineContextProvider = (serviceProvider as RetrofitFactory).get() as CoroutineContextProvider
                val tripUseCase = (preferenceProvider as UseCaseFactory).get() as TripUseCase
                return TripViewModel(context, coroutineContextProvider, tripUseCase)
            }
            // Case 10 treats all three fields as plain Provider<*>.
            10 -> {
                val context = (serviceProvider as Provider<*>).get() as Context
                val coroutineContextProvider = (preferenceProvider as Provider<*>).get() as CoroutineContextProvider
                val popularRentalUseCase = (bankAccountRemoteDataSource as Provider<*>).get() as PopularRentalUseCase
                return PopularRentalVM(context, coroutineContextProvider, popularRentalUseCase)
            }
            // Case 11 gets the CoroutineContextProvider through a Provider<*> cast, where 12, 13
            // and the else branch use RetrofitFactory.
            11 -> {
                val context = (bankAccountRemoteDataSource as ContextProvider).get() as Context
                val coroutineContextProvider = (serviceProvider as Provider<*>).get() as CoroutineContextProvider
                val profileUseCase = (preferenceProvider as ProfileUseCaseFactory).get() as ProfileUseCase
                return ProfileVM(context, coroutineContextProvider, profileUseCase)
            }
            // Cases 12, 13 and the else branch share one layout. The Context comes from
            // bankAccountRemoteDataSource, the CoroutineContextProvider from serviceProvider, and
            // a factory sits in preferenceProvider.
            12 -> {
                val context = (bankAccountRemoteDataSource as ContextProvider).get() as Context
                val coroutineContextProvider = (serviceProvider as RetrofitFactory).get() as CoroutineContextProvider
                val previewCartUseCase = (preferenceProvider as PreviewCartUseCaseFactory).get() as PreviewCartUseCase
                return PreviewCartVM(context, coroutineContextProvider, previewCartUseCase)
            }
            13 -> {
                val context = (bankAccountRemoteDataSource as ContextProvider).get() as Context
                val coroutineContextProvider = (serviceProvider as RetrofitFactory).get() as CoroutineContextProvider
                val carBrandUseCase = (preferenceProvider as CarBrandUseCaseFactory).get() as CarBrandUseCase
                return SelectCarBrandVM(context, coroutineContextProvider, carBrandUseCase)
            }
            else -> {
                // Reached for any switchId not listed, e.g. 14 or -1.
                val context = (bankAccountRemoteDataSource as ContextProvider).get() as Context
                val coroutineContextProvider = (serviceProvider as RetrofitFactory).get() as CoroutineContextProvider
                val carModelUseCase = (preferenceProvider as UseCaseFactory).get() as CarModelUseCase
                return SelectCarModelVM(context, coroutineContextProvider, carModelUseCase)
            }
        }
    }
}
