/*
 * Builds one of twenty-four dependencies per instance, chosen by the index fixed at construction,
 * from a single untyped module that each branch casts. Most service branches assemble a fresh
 * Retrofit over one shared base URL: a kotlinx Json converter configured by a per-service builder
 * closure, two call adapter factories and an OkHttp client from getOkHttpClient, then create() the
 * interface. Other branches hand back what the module already holds (an Application, a Context, a
 * remote source), read a dao from a DbConfig, or wrap a provider's output in a view model. Nothing
 * is cached here, so each get() on a service index builds a new client and Retrofit.
 */
package app.injection

import com.jakewharton.retrofit2.converter.kotlinx.serialization.asConverterFactory
import dagger.internal.Preconditions
import kotlinx.serialization.json.Json
import okhttp3.MediaType.Companion.toMediaType
import retrofit2.Retrofit
import com.haroldadmin.cnradapter.NetworkResponseAdapterFactory
import kc.ApiResultAdapterFactory
import android.content.Context
import app.bankaccount.di.AppModule
import di2.ApplicationHolder
import app.locale.BankRemoteSource
import usecase.BusTravelFilterUseCase as DorreRoUseCase
import javax.inject.Provider
import id.gits.core.helper.coroutine.CoroutineContextProvider
import id.gits.gitsmvvmkotlin.ui.splash.data.service.SplashService
import id.gits.gitsmvvmkotlin.ui.splash.di.SplashAppModuleProvideApiServiceInlinedCreateServiceClosure
import id.gits.alderia.feature.verification.ui.verificationsheet.VerificationBottomVM
import id.alderia.gits.belsalor.ui.carlist.data.service.CarListService
import id.alderia.gits.belsalor.ui.searchtransfer.di.SearchTransferAppModuleProvideGoogleApiServiceInlinedCreateGoogleServiceClosure
import id.alderia.gits.api.service.CountryCodeService
import id.alderia.gits.api.service.ProfileService
import id.alderia.gits.authentication.ui.changeemailverification.di.ChangeEmailVerificationAppModuleProvideCountryCodeServiceInlinedCreateServiceClosure
import id.alderia.gits.authentication.ui.register.di.RegisterAppModuleProvideWelcomeServiceInlinedCreateServiceClosure
import id.alderia.gits.authentication.ui.welcome.data.service.WelcomeService
import id.alderia.gits.pritadex.ui.buslist.di.DorreRoListModuleProvideBankAccountServiceInlinedCreateServiceClosure
import id.alderia.gits.pritadex.ui.buslist.service.DorreRoListService
import id.alderia.gits.pritadex.ui.buslist.viewmodel.DorreRoFilterVM
import id.alderia.gits.pritadex.ui.review.viewmodel.ReviewViewModel
import id.alderia.gits.pritadex.ui.trip.screen.routeinfo.InfoVM as InfoViewModel
import id.alderia.gits.cache.config.DbConfig
import id.alderia.gits.checkout.di.BookingDetailModuleProvideProfileServiceInlinedCreateServiceClosure
import id.alderia.gits.profile.di.ProfileAppModuleProvideUserServiceInlinedCreateServiceClosure
import id.alderia.gits.location.ui.recent.data.service.RecentGoogleService
import id.alderia.gits.network.getOkHttpClient
import id.alderia.gits.review.di.AirportRentalJsonConfig as ReviewAppModuleProvideAirportRentalServiceInlinedCreateServiceClosure
import inject.ContextProvider
import insurance.InsuranceModule
import app.context.ContextHolder as NetworkModule
import okhttp3.OkHttpClient
import app.context.ContextHolder as ReviewModule
import pritadex.review.holder.ReviewRepositoryHolder
import app.context.ContextHolder
import app.di.provider.ModuleProvider
import usecase.TripUseCase
import usecase.VerificationImageUseCase
import app.context.ContextHolder as WelcomeModule

/**
 * module is Any and is recast per branch. NetworkModule, ReviewModule, WelcomeModule and
 * ContextHolder are one class under import aliases, so branches 3, 7, 11, 12, 20, 21 and else all
 * need a ContextHolder.
 */
class RetrofitFactory(val module: Any, val index: Int) : Provider<Any?> {

    // Builds the dependency selected by index.
    override fun get(): Any? {
        // Several indexes repeat work: 5, 9 and 10 all return module.application, 4, 13 and 14
        // return module.application, and 8 and 15 both build a ProfileService with different
        // serializer closures.
        when (index) {
            // Indexes 0 to 22 each have a branch; every other value, for example 23 or -1, builds
            // the CountryCodeService in else.
            0 -> {
                val module = module as KeyConfig
                // A new CoroutineContextProvider per call, and the only branch here whose result
                // passes AppFactory index 5's CoroutineContextProvider cast.
                return CoroutineContextProvider()
            }
            1 -> {
                var provider = (module as ContextProvider)
                var context = provider.get() as Context
                // A new BankRemoteSource on every call.
                return BankRemoteSource()
            }
            2 -> {
                var module = module as InsuranceModule
                // Delegates to the module's insuranceRemoteSource property; no construction
                // happens in this branch.
                return module.insuranceRemoteSource
            }
            3 -> {
                val module = this.module as WelcomeModule
                // The true flag is passed by every service branch here except index 20.
                val clientBuilder: OkHttpClient.Builder = getOkHttpClient(module.context, true)
                // Retrofit resolves each relative endpoint path against this base URL, which needs
                // its trailing slash or Retrofit.Builder rejects it with IllegalArgumentException.
                val baseUrl = "https://api.travel.example/v2/"
                val retrofit = Retrofit.Builder().baseUrl(baseUrl)
                // The builder closure sets this service's Json options. Each service branch passes
                // its own closure, so decoding rules can differ per service even on one host.
                val value = Json(builderAction = RegisterAppModuleProvideWelcomeServiceInlinedCreateServiceClosure)
                // Request and response bodies are read and written as application/json through
                // this converter.
                val converterFactory = value.asConverterFactory("application/json".toMediaType())
                retrofit.addConverterFactory(converterFactory)
                // Retrofit asks call adapter factories in the order added.
                // NetworkResponseAdapterFactory gets first chance at each endpoint's return type,
                // and ApiResultAdapterFactory handles only the types the first one declines.
                retrofit.addCallAdapterFactory(NetworkResponseAdapterFactory())
                retrofit.addCallAdapterFactory(ApiResultAdapterFactory())
                // build() makes a new OkHttpClient object on each get(), so clients are not shared
                // between services or between calls.
                retrofit.client(clientBuilder.build())
                val serviceClass = WelcomeService::class.java
                // The built Retrofit creates the implementation of the service interface, and it
                // is checked non-null (Dagger's Preconditions) before it is returned, as is every service
                // and dao from these factories.
                val service = retrofit.build().create(serviceClass)
                Preconditions.checkNotNullFromProvides(service)
                return service
            }
            4 -> {
                var module = module as ApplicationHolder
                return module.application
            }
            5 -> {
                val module = module as AppModule
                return module.application

            }
            // Same result as index 5: both read application from an AppModule.
            6 -> {
                var module = module as AppModule
                return module.application
            }
            7 -> {
                val module = module as ContextHolder
                // Making the Json before the client, unlike index 3, changes nothing; the Retrofit
                // builder reads its parts only at build().
                val value = Json(builderAction = SplashAppModuleProvideApiServiceInlinedCreateServiceClosure)
                val clientBuilder: OkHttpClient.Builder = getOkHttpClient(module.context, true)
                val baseUrl = "https://api.travel.example/v2/"
                val retrofit = Retrofit.Builder().baseUrl(baseUrl)
                val converterFactory = value.asConverterFactory("application/json".toMediaType())
                retrofit.addConverterFactory(converterFactory)
                retrofit.addCallAdapterFactory(NetworkResponseAdapterFactory())
                retrofit.addCallAdapterFactory(ApiResultAdapterFactory())
                retrofit.client(clientBuilder.build())
                // Same pipeline as index 3, differing only in the Json closure and the
                // SplashService interface.
                val serviceClass = SplashService::class.java
                val service = retrofit.build().create(serviceClass)
                Preconditions.checkNotNullFromProvides(service)
                return service
            }
            8 -> {
                val module = this.module as ApplicationHolder
                val value = Json(builderAction = BookingDetailModuleProvideProfileServiceInlinedCreateServiceClosure)
                // The module's Application serves as the Context for the OkHttp client, as index
                // 15 does with an AppModule.
                val clientBuilder: OkHttpClient.Builder = getOkHttpClient(module.application, true)
                val baseUrl = "https://api.travel.example/v2/"
                val retrofit = Retrofit.Builder().baseUrl(baseUrl)
                val converterFactory = value.asConverterFactory("application/json".toMediaType())
                retrofit.addConverterFactory(converterFactory)
                retrofit.addCallAdapterFactory(NetworkResponseAdapterFactory())
                retrofit.addCallAdapterFactory(ApiResultAdapterFactory())
                retrofit.client(clientBuilder.build())
                val serviceClass = ProfileService::class.java
                val service = retrofit.build().create(serviceClass)
                Preconditions.checkNotNullFromProvides(service)
                return service
            }
            9 -> {
                var module = module as AppModule
                return module.application
            }
            10 -> {
                var module = module as AppModule
                return module.application
            }
            11 -> {
                val module = this.module as ReviewModule
                // ReviewAppModuleProvideAirportRentalServiceInlinedCreateServiceClosure is an
                // import alias of AirportRentalJsonConfig, used here as the Json builder closure
                // for CarListService.
                val value = Json(builderAction = ReviewAppModuleProvideAirportRentalServiceInlinedCreateServiceClosure)
                val clientBuilder: OkHttpClient.Builder = getOkHttpClient(module.context, true)
                val baseUrl = "https://api.travel.example/v2/"
                val retrofit = Retrofit.Builder().baseUrl(baseUrl)
                val converterFactory = value.asConverterFactory("application/json".toMediaType())
                retrofit.addConverterFactory(converterFactory)
                retrofit.addCallAdapterFactory(NetworkResponseAdapterFactory())
                retrofit.addCallAdapterFactory(ApiResultAdapterFactory())
                retrofit.client(clientBuilder.build())
                val serviceClass = CarListService::class.java
                val service = retrofit.build().create(serviceClass)
                Preconditions.checkNotNullFromProvides(service)
                return service
            }
            12 -> {
                val module = this.module as NetworkModule
                val value = Json(builderAction = DorreRoListModuleProvideBankAccountServiceInlinedCreateServiceClosure)
                val clientBuilder: OkHttpClient.Builder = getOkHttpClient(module.context, true)
                val baseUrl = "https://api.travel.example/v2/"
                val retrofit = Retrofit.Builder().baseUrl(baseUrl)
                val converterFactory = value.asConverterFactory("application/json".toMediaType())
                retrofit.addConverterFactory(converterFactory)
                retrofit.addCallAdapterFactory(NetworkResponseAdapterFactory())
                retrofit.addCallAdapterFactory(ApiResultAdapterFactory())
                retrofit.client(clientBuilder.build())
                val serviceClass = DorreRoListService::class.java
                val service = retrofit.build().create(serviceClass)
                Preconditions.checkNotNullFromProvides(service)
                return service
            }
            13 -> {
                var module = module as ApplicationHolder
                return module.application
            }
            14 -> {
                var module = module as ApplicationHolder
                return module.application
            }
            15 -> {
                val module = this.module as AppModule
                val value = Json(builderAction = ProfileAppModuleProvideUserServiceInlinedCreateServiceClosure)
                // An AppModule's Application is the client's Context here, where index 8 takes it
                // from an ApplicationHolder.
                val clientBuilder: OkHttpClient.Builder = getOkHttpClient(module.application, true)
                val baseUrl = "https://api.travel.example/v2/"
                val retrofit = Retrofit.Builder().baseUrl(baseUrl)
                val converterFactory = value.asConverterFactory("application/json".toMediaType())
                retrofit.addConverterFactory(converterFactory)
                retrofit.addCallAdapterFactory(NetworkResponseAdapterFactory())
                retrofit.addCallAdapterFactory(ApiResultAdapterFactory())
                retrofit.client(clientBuilder.build())
                val serviceClass = ProfileService::class.java
                val service = retrofit.build().create(serviceClass)
                Preconditions.checkNotNullFromProvides(service)
                return service
            }
            // Indexes 16 to 19 each call their provider's get() once per call and wrap the result
            // in a new view model; any other type from the provider throws ClassCastException at
            // the cast.
            16 -> {
                var provider = (module as Provider<*>)
                var useCase = provider.get() as VerificationImageUseCase
                return VerificationBottomVM(useCase)
            }
            17 -> {
                // Unlike its neighbours, this branch is handed di.factory.ServiceProvider, read
                // here as the provider it is.
                var provider = (module as Provider<*>)
                var useCase = provider.get() as DorreRoUseCase
                return DorreRoFilterVM(useCase)
            }
            18 -> {
                var provider = (module as Provider<*>)
                var holder = provider.get() as ReviewRepositoryHolder
                return ReviewViewModel(holder)
            }
            19 -> {
                var provider = (module as Provider<*>)
                var useCase = provider.get() as TripUseCase
                return InfoViewModel(useCase)
            }
            20 -> {
                val module = this.module as NetworkModule
                // This branch targets a different host from the rest, so RecentGoogleService paths
                // resolve against it, not the shared base URL.
                val baseUrl = "https://maps.googleapis.com/maps/api/"
                val value = Json(builderAction = SearchTransferAppModuleProvideGoogleApiServiceInlinedCreateGoogleServiceClosure)
                val retrofitBuilder = Retrofit.Builder().baseUrl(baseUrl)
                val converterFactory = value.asConverterFactory("application/json".toMediaType())
                retrofitBuilder.addConverterFactory(converterFactory)
                retrofitBuilder.addCallAdapterFactory(NetworkResponseAdapterFactory())
                // Adding the adapters before the client does not matter, since Retrofit reads
                // everything at build(). Only the order between the two call adapter factories
                // does.
                retrofitBuilder.addCallAdapterFactory(ApiResultAdapterFactory())
                // getOkHttpClient gets no second argument here, so this client takes that
                // function's declared default instead of the true every other service branch
                // passes.
                val clientBuilder: OkHttpClient.Builder = getOkHttpClient(module.context)
                retrofitBuilder.client(clientBuilder.build())
                val serviceClass = RecentGoogleService::class.java
                val service = retrofitBuilder.build().create(serviceClass)
                Preconditions.checkNotNullFromProvides(service)
                return service
            }
            21 -> {
                var module = module as ContextHolder
                // Returns the holder's own Context with no wrapping.
                return module.context
            }
            22 -> {
                // module must be a ModuleProvider whose get() yields a DbConfig; the secondary
                // constructor always sets up this branch.
                var provider = (module as ModuleProvider)
                var config = provider.get() as DbConfig
                // metaDao comes from the same kind of config that AppFactory index 7 reads
                // entryDao from.
                val dao = config.metaDao
                Preconditions.checkNotNullFromProvides(dao)
                return dao
            }
            else -> {
                val module = this.module as NetworkModule
                val value = Json(builderAction = ChangeEmailVerificationAppModuleProvideCountryCodeServiceInlinedCreateServiceClosure)
                val clientBuilder: OkHttpClient.Builder = getOkHttpClient(module.context, true)
                val baseUrl = "https://api.travel.example/v2/"
                val retrofit = Retrofit.Builder().baseUrl(baseUrl)
                val converterFactory = value.asConverterFactory("application/json".toMediaType())
                retrofit.addConverterFactory(converterFactory)
                retrofit.addCallAdapterFactory(NetworkResponseAdapterFactory())
                retrofit.addCallAdapterFactory(ApiResultAdapterFactory())
                retrofit.client(clientBuilder.build())
                // Same Retrofit pipeline as index 3, with the ChangeEmailVerification closure and
                // the CountryCodeService interface.
                val serviceClass = CountryCodeService::class.java
                val service = retrofit.build().create(serviceClass)
                Preconditions.checkNotNullFromProvides(service)
                return service
            }
        }
    }

    /**
     * Presets index 22: the ModuleProvider becomes module so the DbConfig branch can read metaDao
     * from it.
     */
    @Suppress("UNUSED_PARAMETER")
    constructor(reviewModule: ReviewModule, provider: ModuleProvider) : this(provider, 22)

}
