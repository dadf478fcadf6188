/*
 * Builds one of four objects on demand, chosen by an integer selector: RegisterVM, BankAccountVM,
 * CarRentalCarListVM, or RecentRepositoryImpl for any other value. The first constructor takes
 * five providers and the selector. The two later constructors fix the selector at 2 or 3 and fill
 * the same five slots. Each get() call asks every slot's provider for a value again, casts it to
 * the type the target constructor needs, and builds a new instance. A slot whose provider yields
 * the wrong type fails with ClassCastException.
 */
package id.alderia.gits.authentication.ui.register.presentation

import android.content.Context
import inject.CachedProvider
import inject.CachedProvider as ScopedProvider
import bankaccountdata.BankAccountRepository
import bankaccountdata.BankAccountUseCase
import carrentaldata.CarRentalCarListRepository
import carrentaldi.CarRentalProvider
import carrentaldomain.CarRentalCarListUseCase
import javax.inject.Provider
import id.gits.core.helper.coroutine.CoroutineContextProvider
import id.gits.core.helper.other.AppsFlyerTracker
import id.alderia.gits.bankaccount.accountlist.BankAccountVM
import id.alderia.gits.carrental.ui.carlist.presentation.CarRentalCarListVM
import id.alderia.gits.location.ui.recent.data.repository.RecentRepositoryImpl
import id.alderia.gits.location.ui.recent.data.service.RecentGoogleService
import id.alderia.gits.location.ui.recent.data.service.RecentService
import inject.ContextProvider
import app.dao.AddressDao
import app.dao.AirportDao
import preferencedi.PreferenceProvider
import prefs.PreferenceStore
import recentdi.RecentModule
import registerdomain.RegisterUseCase

/** Builds the instance selected by [arity] from the held dependencies. */
class DependencyProvider : Provider<Any> {
    /**
     * Selects the branch in get(): 0, 1 and 2 each build a view model, and every other value,
     * including 3 and negatives, builds the repository.
     */
    val arity: Int
    val firstDependency: ContextProvider
    val secondDependency: Provider<*>
    val thirdDependency: Provider<*>
    val fourthDependency: Provider<*>
    val fifthDependency: Provider<*>

    constructor(
        provider1: ContextProvider,
        provider2: Provider<*>,
        provider3: Provider<*>,
        provider4: Provider<*>,
        provider5: Provider<*>,
        arity: Int
    ) {
        this.arity = arity
        firstDependency = provider1
        secondDependency = provider2
        thirdDependency = provider3
        fourthDependency = provider4
        fifthDependency = provider5
    }

    /**
     * Slot meaning depends on the branch. For example, the third slot is the register use case for
     * 0, the preference store for 1, the car list repository for 2 and the address DAO otherwise.
     */
    override fun get(): Any =
        when (arity) {
            0 -> {
                val context = firstDependency.get() as Context
                val provider = secondDependency.get() as CoroutineContextProvider
                val registerUseCase = thirdDependency.get() as RegisterUseCase
                val preference = fourthDependency.get() as PreferenceStore
                val appsFlyerTracker = fifthDependency.get() as AppsFlyerTracker
                RegisterVM(context, provider, registerUseCase, preference, appsFlyerTracker)
            }
            1 -> {
                val context = firstDependency.get() as Context
                val provider = secondDependency.get() as CoroutineContextProvider
                val preference = thirdDependency.get() as PreferenceStore
                val bankAccountRepository = fourthDependency.get() as BankAccountRepository
                val bankAccountUseCase = fifthDependency.get() as BankAccountUseCase
                BankAccountVM(context, provider, preference, bankAccountRepository, bankAccountUseCase)
            }
            2 -> {
                val context = firstDependency.get() as Context
                val preference = fourthDependency.get() as PreferenceStore
                val provider = secondDependency.get() as CoroutineContextProvider
                val carListRepository = thirdDependency.get() as CarRentalCarListRepository
                val carListUseCase = fifthDependency.get() as CarRentalCarListUseCase
                CarRentalCarListVM(context, preference, provider, carListRepository, carListUseCase)
            }
            else -> {
                // In this branch the first slot must yield a RecentService, even though it is
                // typed ContextProvider, while the fourth slot stays the preference store and the
                // fifth holds the airport DAO.
                val service = firstDependency.get() as RecentService
                val googleService = secondDependency.get() as RecentGoogleService
                val addressDao = thirdDependency.get() as AddressDao
                val airportDao = fifthDependency.get() as AirportDao
                val preference = fourthDependency.get() as PreferenceStore
                RecentRepositoryImpl(service, googleService, addressDao, airportDao, preference)
            }
        }

    /**
     * Parameters arrive in a different order than the slots, so each one is stored by its number,
     * not its position, and the selector is fixed at 2.
     */
    constructor(
        provider1: ContextProvider,
        provider4: PreferenceProvider,
        provider2: ScopedProvider,
        provider3: ContextProvider,
        provider5: CarRentalProvider
    ) {
        arity = 2
        firstDependency = provider1
        fourthDependency = provider4
        secondDependency = provider2
        thirdDependency = provider3
        fifthDependency = provider5
    }

    /**
     * A selector of 3 falls into the else branch of get(), so instances built here produce
     * RecentRepositoryImpl.
     */
    constructor(
        module: RecentModule,
        provider1: ContextProvider,
        provider2: Provider<*>,
        provider3: ScopedProvider,
        provider5: CachedProvider,
        provider4: PreferenceProvider
    ) {
        arity = 3
        firstDependency = provider1
        secondDependency = provider2
        thirdDependency = provider3
        fifthDependency = provider5
        fourthDependency = provider4
    }
}
