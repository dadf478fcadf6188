/*
 * Acts as one javax.inject.Provider that builds one of several view models, use cases or
 * repositories, chosen by an index fixed at construction. Each get() call pulls values from the
 * four wrapped providers in order (module, coroutine, data, use case), casts each to the type the
 * chosen constructor needs, and returns the new object cast to T. The four slots are positional.
 * Their names fit the common view-model case, but some branches fill them with repositories, DAOs
 * or use cases. The secondary constructor always selects index 12.
 */
package id.alderia.gits.belsalor.ui.maps

import javax.inject.Provider
import repository.AirportRepository
import android.content.Context
import app.di.RepositoryHolder
import searchcarrental.CarRentalCarListUseCase
import app.dao.AddressDao
import app.dao.AirportDao
import app.dao.OrderDao
import bankaccount.addbank.wiring.AddBankDependencies as EditBankUseCase
import app.injection.AppFactory
import app.injection.RetrofitFactory
import usecase.FAQUseCase
import domain.HomeUseCase as ApiRepository
import id.gits.core.helper.coroutine.CoroutineContextProvider
import id.alderia.gits.belsalor.ui.searchtransfer.data.repository.SearchTransferRepositoryImpl
import id.alderia.gits.belsalor.ui.searchtransfer.data.service.SearchTransferService
import id.alderia.gits.authentication.ui.changeemailverification.domain.usecase.ProfileUseCaseImpl
import id.alderia.gits.authentication.ui.changeemailverification.presentation.ChangeEmailVerificationVM as ChangeEmailVM
import id.alderia.gits.bankaccount.editbank.EditBankVM
import id.alderia.gits.pritadex.ui.tripdetail.repository.TripDetailRepository
import id.alderia.gits.pritadex.ui.tripdetail.repository.TripDetailRepositoryImpl
import id.alderia.gits.pritadex.ui.tripdetail.service.TripDetailService
import id.alderia.gits.pritadex.ui.tripdetail.usecase.TripDetailUseCase
import id.alderia.gits.carrental.ui.searchcarrental.SearchCarRentalVM
import id.alderia.gits.dashboard.ui.home.presentation.HomeViewModel
import id.alderia.gits.dashboard.ui.mybooking.presentation.MyBookingPageVM
import id.alderia.gits.dashboard.ui.profile.ui.faq.viewmodel.FAQViewModel
import id.alderia.gits.location.ui.maps.LocationMapsVM
import id.alderia.gits.payment.ui.transaction.presentation.TransactionVM
import id.alderia.gits.profile.domain.UserProfileUseCase
import id.alderia.gits.profile.ui.detail.DetailProfileVM
import id.alderia.gits.promo.ui.detail.domain.usecase.DetailPromoUseCase
import id.alderia.gits.voucher.presentation.detail.DetailVoucherVM
import di.factory.RepositoryHolder as LocationRepositoryHolder
import app.context.ContextHolder as TransferModule
import app.payment.PaymentMethodUseCaseImpl
import prefs.PreferenceStore
import app.di.provider.ModuleProvider
import repository.CountryCodeRepository
import repository.ProfileRepository
import transaction.TransactionGateway
import usecase.TravelDataSource

/**
 * Creates the object selected by [index] from the wrapped module or providers.
 */
@Suppress("UNCHECKED_CAST")
class SwitchingProvider<T>(
    val moduleProvider: Any,
    val coroutineProvider: Provider<*>,
    val dataProvider: Provider<*>,
    val useCaseProvider: Provider<*>,
    val index: Int
) : Provider<T> {

    /**
     * Fixes the index to 12, so get() builds a SearchTransferRepositoryImpl. dbProvider fills the
     * module slot and must yield a SearchTransferService, networkProvider fills the coroutine slot
     * and must yield an AirportDao, componentProvider must yield an AddressDao, and
     * useCaseProvider must yield a PreferenceStore.
     */
    constructor (
        transferModule: TransferModule,
        dbProvider: Provider<*>,
        networkProvider: RetrofitFactory,
        componentProvider: AppFactory,
        useCaseProvider: ModuleProvider
    ) : this(dbProvider, networkProvider, componentProvider, useCaseProvider, 12)

    /**
     * Builds a new object on every call and keeps nothing, so a caller that wants one shared
     * instance must hold the result. Each argument cast is checked and throws ClassCastException
     * when a provider yields the wrong type. The final cast to T is unchecked because of erasure,
     * so a wrong T only fails where the caller uses the value.
     */
    override fun get(): T {
        // Index 12 is the only value the secondary constructor sets, and any index outside 0 to
        // 12, such as -1 or 13, falls to the else branch.
        return when (index) {
            // Branches 0 to 11 expect moduleProvider itself to be a Provider and cast the value it
            // returns. Passing anything else fails the cast here.
            0 -> MapsVM(
                ((moduleProvider as Provider<*>).get() as Context),
                (coroutineProvider.get() as CoroutineContextProvider),
                (dataProvider.get() as AirportRepository),
                (useCaseProvider.get() as PreferenceStore),
            ) as T
            1 -> ChangeEmailVM(
                (moduleProvider as Provider<*>).get() as Context,
                (coroutineProvider.get() as CoroutineContextProvider),
                (dataProvider.get() as ProfileUseCaseImpl),
                (useCaseProvider.get() as PreferenceStore),
            ) as T
            2 -> EditBankVM(
                (moduleProvider as Provider<*>).get() as Context,
                (coroutineProvider.get() as CoroutineContextProvider),
                (dataProvider.get() as EditBankUseCase),
                (useCaseProvider.get() as PreferenceStore),
            ) as T
            // Unlike its neighbours, this branch builds a use case rather than a view model. The
            // module slot supplies a TripDetailRepository, and the coroutine and data slots supply
            // a ProfileRepository and a CountryCodeRepository, so here the slot names do not match
            // what they carry.
            3 -> TripDetailUseCase(
                (moduleProvider as Provider<*>).get() as TripDetailRepository,
                (coroutineProvider.get() as ProfileRepository),
                (dataProvider.get() as CountryCodeRepository),
                (useCaseProvider.get() as PreferenceStore)
            ) as T
            4 -> SearchCarRentalVM(
                ((moduleProvider as Provider<*>).get() as Context),
                (coroutineProvider.get() as CoroutineContextProvider),
                (dataProvider.get() as CarRentalCarListUseCase),
                (useCaseProvider.get() as PreferenceStore),
            ) as T
            // The fourth slot here must yield a DetailPromoUseCase rather than the PreferenceStore
            // that most branches expect.
            5 -> HomeViewModel(
                ((moduleProvider as Provider<*>).get() as Context),
                (coroutineProvider.get() as CoroutineContextProvider),
                (dataProvider.get() as ApiRepository),
                (useCaseProvider.get() as DetailPromoUseCase),
            ) as T
            6 -> MyBookingPageVM(
                ((moduleProvider as Provider<*>).get() as Context),
                (coroutineProvider.get() as CoroutineContextProvider),
                (dataProvider.get() as RepositoryHolder),
                (useCaseProvider.get() as PreferenceStore),
            ) as T
            7 -> FAQViewModel(
                (moduleProvider as Provider<*>).get() as Context,
                (coroutineProvider.get() as CoroutineContextProvider),
                (dataProvider.get() as FAQUseCase),
                (useCaseProvider.get() as PreferenceStore),
            ) as T
            8 -> LocationMapsVM(
                ((moduleProvider as Provider<*>).get() as Context),
                (coroutineProvider.get() as CoroutineContextProvider),
                (dataProvider.get() as LocationRepositoryHolder),
                (useCaseProvider.get() as PreferenceStore),
            ) as T
            // The fourth slot here must yield a PaymentMethodUseCaseImpl, not a PreferenceStore.
            9 -> TransactionVM(
                ((moduleProvider as Provider<*>).get() as Context),
                (coroutineProvider.get() as CoroutineContextProvider),
                (dataProvider.get() as TransactionGateway),
                (useCaseProvider.get() as PaymentMethodUseCaseImpl)
            ) as T
            10 -> {
                // Fetching the context and the coroutine provider first keeps the provider call
                // order (module, coroutine, data, use case) that the other branches use.
                // DetailProfileVM still takes the PreferenceStore from the data slot as its first
                // argument.
                val context = (moduleProvider as Provider<*>).get() as Context
                val provider = coroutineProvider.get() as CoroutineContextProvider
                DetailProfileVM(
                    (dataProvider.get() as PreferenceStore),
                    context,
                    provider,
                    (useCaseProvider.get() as UserProfileUseCase),
                ) as T
            }
            11 -> DetailVoucherVM(
                ((moduleProvider as Provider<*>).get() as Context),
                (coroutineProvider.get() as CoroutineContextProvider),
                (dataProvider.get() as TravelDataSource),
                (useCaseProvider.get() as PreferenceStore),
            ) as T
            // Reached through the secondary constructor, where the slots carry a service, two DAOs
            // and a PreferenceStore. Any other index past this falls to the else branch, which
            // never reads moduleProvider and takes a TripDetailService, an OrderDao and a
            // PreferenceStore from the remaining three slots.
            12 -> SearchTransferRepositoryImpl(
                (moduleProvider as Provider<*>).get() as SearchTransferService,
                (coroutineProvider.get() as AirportDao),
                (dataProvider.get() as AddressDao),
                (useCaseProvider.get() as PreferenceStore),
            ) as T
            else -> TripDetailRepositoryImpl(
                (coroutineProvider.get() as TripDetailService),
                (dataProvider.get() as OrderDao),
                (useCaseProvider.get() as PreferenceStore)
            ) as T
        }
    }
}
