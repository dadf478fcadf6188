/*
 * Builds one of 29 objects, numbered 0 to 28, each a repository, data source or use case chosen by
 * an integer module number. Each constructor is given the single dependency fetched from a wrapped
 * javax.inject Provider. The inner provider and the number are both fixed when the ServiceProvider
 * is created. On each get() the dependency is fetched again and cast to the type that case
 * expects, so pairing a number with a provider of another type throws ClassCastException only when
 * get() runs. Many constructor names here are import aliases, so the imports decide which type is
 * actually built.
 */
package di.factory

import remote.AddBankRemoteSource as AddBankRepository
import addbankusecase.AddBankUseCase
import dorrero.DorreRoRepository as CartDetailSource
import usecase.BankAccountUseCase as BankAccountRepository
import booking.BookingRepository
import usecase.BusTravelFilterUseCase as BusFacilityRepository
import app.travel.source.CarRepository
import carrental.CarRentalRemoteSource
import carrental.CarRentalRepository
import carrentalusecase.CarRentalUseCase
import datarepository.DataRepository
import datasource.DataSource
import home.HomeRepository
import id.gits.gitsmvvmkotlin.ui.splash.data.service.SplashService
import id.alderia.gits.api.service.CarRentalService
import id.alderia.gits.api.service.CountryCodeService
import id.alderia.gits.api.service.ProfileService
import id.alderia.gits.api.service.RecentSearchService
import id.alderia.gits.api.service.dorrero.CartDetailService
import id.alderia.gits.api.service.mybooking.MyBookingService
import id.alderia.gits.authentication.ui.welcome.data.service.WelcomeService
import usecase.BankAccountUseCase.Repository as AccountListRepository
import id.alderia.gits.pritadex.ui.buslist.repository.MasterFacilityRepository
import id.alderia.gits.carrental.ui.searchcarrental.data.service.SearchCarRentalService
import id.alderia.gits.checkout.data.service.BookingService
import id.alderia.gits.dashboard.ui.home.data.service.HomeService
import id.alderia.gits.location.ui.recent.data.service.RecentGoogleService
import id.alderia.gits.payment.ui.paymentmethod.data.service.PaymentMethodService
import id.alderia.gits.promo.ui.detail.data.repository.DetailPromoRepositoryImpl
import id.alderia.gits.promo.ui.detail.data.service.DetailPromoService
import id.alderia.gits.promo.ui.detail.domain.repository.DetailPromoRepository
import id.alderia.gits.promo.ui.detail.domain.usecase.DetailPromoUseCaseImpl
import id.alderia.master.lantetra.data.service.LanteTraService
import javax.inject.Provider
import listrepository.ListRepository
import listusecase.ListUseCaseImpl
import app.source.holder.LocalRepositoryHolder
import localdata.LocalDataSource as LocalSource
import usecase.TransactionUseCase.Repository as AuthRepository
import usecase.TransactionUseCase.Repository as MyBookingSource
import otpdata.OtpRepository
import otp.OtpUseCase
import app.payment.source.PaymentMethodRepository
import recentgoogle.RecentGoogleRepository
import repository.CountryCodeRepository
import profilesource.ProfileSource
import recentsearch.SearchDorreRoUseCaseImpl.TakeALookApi as RecentSearchSource
import searchcarrental.CarRentalApi as CarRentalSearchSource
import lantetra.LanteTraApiAdapter as LanteTraRepositoryImpl
import splash.SplashRepository
import usecase.TransactionUseCase
import welcome.WelcomeRepository

class ServiceProvider(
    val provider: Provider<*>,
    val module: Int
) : Provider<Any> {

    // The first argument is not used.
    constructor(owner: Any?, provider: Provider<*>, module: Int) : this(provider, module)

    /**
     * Each call constructs a new object and calls provider.get() again, and this class caches
     * nothing between calls.
     */
    override fun get(): Any {
        return when (module) {
            0 -> RepositoryHolder(
                provider.get() as CarRepository
            )
            // LanteTraRepositoryImpl is the import alias for lantetra.LanteTraApiAdapter.
            1 -> LanteTraRepositoryImpl(
                provider.get() as LanteTraService
            )
            2 -> DataRepository(
                provider.get() as DataSource
            )
            3 -> CarRentalUseCase(
                provider.get() as CarRentalRepository
            )
            // LocalSource is the alias for localdata.LocalDataSource.
            4 -> LocalRepositoryHolder(
                provider.get() as LocalSource
            )
            5 -> ListUseCaseImpl(
                provider.get() as ListRepository
            )
            6 -> CarRentalRemoteSource(
                provider.get() as CarRentalService
            )
            7 -> OtpUseCase(
                provider.get() as OtpRepository
            )
            // Modules 8, 11 and 20 all build a CountryCodeRepository, and 6 and 23 both build a
            // CarRentalRemoteSource; the numbers differ but the result is the same.
            8 -> CountryCodeRepository(
                provider.get() as CountryCodeService
            )
            // CarRentalSearchSource is searchcarrental.CarRentalApi, and RecentSearchSource in
            // module 10 is SearchDorreRoUseCaseImpl.TakeALookApi.
            9 -> CarRentalSearchSource(
                provider.get() as SearchCarRentalService
            )
            10 -> RecentSearchSource(
                provider.get() as RecentSearchService
            )
            11 -> CountryCodeRepository(
                provider.get() as CountryCodeService
            )
            12 -> WelcomeRepository(
                provider.get() as WelcomeService
            )
            // CartDetailSource is the alias for dorrero.DorreRoRepository.
            13 -> CartDetailSource(
                provider.get() as CartDetailService
            )
            14 -> PaymentMethodRepository(
                provider.get() as PaymentMethodService
            )
            // MyBookingSource and AuthRepository both alias usecase.TransactionUseCase.Repository,
            // so this case builds the same type that module 17 expects as its input.
            15 -> MyBookingSource(
                provider.get() as MyBookingService
            )
            16 -> SplashRepository(
                provider.get() as SplashService
            )
            // Builds the use case from a TransactionUseCase.Repository, the type module 15
            // produces.
            17 -> TransactionUseCase(
                provider.get() as AuthRepository
            )
            18 -> ProfileSource(
                provider.get() as ProfileService
            )
            19 -> BookingRepository(
                provider.get() as BookingService
            )
            20 -> CountryCodeRepository(
                provider.get() as CountryCodeService
            )
            // BankAccountRepository is the use case usecase.BankAccountUseCase, built from its
            // nested Repository, imported here as AccountListRepository.
            21 -> BankAccountRepository(
                provider.get() as AccountListRepository
            )
            // AddBankRepository names remote.AddBankRemoteSource.
            22 -> AddBankUseCase(
                provider.get() as AddBankRepository
            )
            23 -> CarRentalRemoteSource(
                provider.get() as CarRentalService
            )
            24 -> DetailPromoRepositoryImpl(
                provider.get() as DetailPromoService
            )
            25 -> DetailPromoUseCaseImpl(
                provider.get() as DetailPromoRepository
            )
            26 -> HomeRepository(
                provider.get() as HomeService
            )
            27 -> RecentGoogleRepository(
                provider.get() as RecentGoogleService
            )
            // BusFacilityRepository is usecase.BusTravelFilterUseCase, built from a
            // MasterFacilityRepository. Any module number not listed, such as -1 or 29, takes the
            // else branch and builds the same object as module 15.
            28 -> BusFacilityRepository(
                provider.get() as MasterFacilityRepository
            )
            else -> MyBookingSource(
                provider.get() as MyBookingService
            )
        }
    }
}
