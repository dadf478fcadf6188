/*
 * Adapts a wrapped Provider into one that builds a wrapper object chosen by an integer id, passing
 * the wrapped provider's value to that wrapper's constructor. Each get call reads the wrapped
 * provider again and constructs a new wrapper, so nothing is cached here.
 */
package app.di

import javax.inject.Provider
import belsalor.api.BelsaLorService
import app.dorrero.DorreRoDataSourceImpl
import app.repository.wrapper.AirportRepository
import id.alderia.gits.api.service.ProfileService
import id.alderia.gits.api.service.PromoService
import id.alderia.gits.api.service.RecentSearchService
import id.alderia.gits.api.service.dorrero.DorreRoPackageService
import id.alderia.gits.authentication.ui.emailverification.data.service.EmailVerificationService
import id.alderia.gits.carrental.ui.searchcarrental.data.service.SearchCarRentalService
import searchcarrental.CarRentalApi as CarRentalSearchSource
import profilesource.ProfileSource
import recentsearch.SearchDorreRoUseCaseImpl.PromoApi as PromoSource
import recentsearch.SearchDorreRoUseCaseImpl.TakeALookApi as RecentSearchSource
import id.alderia.gits.voucher.data.service.VoucherService as TravelRepository
import usecase.TravelDataSource
import auth.AuthRepository
import usecase.AddressUseCase.Repository as ProfileRepository
import usecase.AddressUseCase
import usecase.EmailDataSource as EmailVerificationSource
import id.alderia.gits.authentication.ui.emailverification.data.service.EmailVerificationService as EmailRepository
import usecase.EmailDataSource

/**
 * id is fixed at construction, and any value outside 0 to 10, negatives included, selects the
 * car-rental source. provider.get() is cast to the type the chosen branch expects, so a mismatched
 * pairing fails with ClassCastException only when get runs.
 */
class ServiceFactory(val provider: Provider<*>, val id: Int) : Provider<Any> {
    // The first argument is not used.
    constructor(owner: Any?, provider: Provider<*>, id: Int) : this(provider, id)

    // Builds the dependency selected by id from the wrapped provider's value.
    override fun get()= when (id) {
        0->RepositoryHolder(provider.get() as AuthRepository)
        1->AirportRepository(provider.get() as BelsaLorService)
        2->PromoSource(provider.get() as PromoService)
        3->DorreRoDataSourceImpl(provider.get() as DorreRoPackageService)
        // Ids 4 and 5 produce the same RecentSearchSource type from the same service type.
        4->RecentSearchSource(provider.get() as RecentSearchService)
        5->RecentSearchSource(provider.get() as RecentSearchService)
        6->TravelDataSource(provider.get() as TravelRepository)
        7->ProfileSource(provider.get() as ProfileService)
        8->AddressUseCase(provider.get() as ProfileRepository)
        // Ids 9 and 10 resolve to one class as well, since both aliases name
        // usecase.EmailDataSource and both casts target EmailVerificationService.
        9->EmailVerificationSource(provider.get() as EmailVerificationService)
        10->EmailDataSource(provider.get() as EmailRepository)
        else->CarRentalSearchSource(provider.get() as SearchCarRentalService)
    }
}
