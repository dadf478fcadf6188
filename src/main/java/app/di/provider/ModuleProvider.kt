/*
 * Builds one dependency per get() call, picked by caseIndex: most cases build a Retrofit service
 * over an OkHttp client, while others wrap preferences or a map, create view models from
 * providers, open a Room database, or hand back a context or application. The dependency field is
 * cast to the type each case expects, so caseIndex and the object passed in must be paired by the
 * caller. Nothing is cached, so repeated get() calls on a building case create new Json, Retrofit,
 * client and database instances.
 */
package app.di.provider

import com.jakewharton.retrofit2.converter.kotlinx.serialization.asConverterFactory
import dagger.internal.Preconditions
import kotlinx.serialization.json.Json
import okhttp3.MediaType.Companion.toMediaType
import retrofit2.Retrofit
import com.haroldadmin.cnradapter.NetworkResponseAdapterFactory
import kc.ApiResultAdapterFactory
import android.content.SharedPreferences
import androidx.room.Room
import app.context.ContextHolder as AppContextHolder
import injection.ApplicationModule
import app.bankaccount.di.AppModule
import app.context.ContextHolder as CarRentalConfig
import app.context.ContextHolder
import id.alderia.gits.api.service.mybooking.MyBookingService
import id.alderia.gits.bankaccount.addbank.data.service.AddBankService
import id.alderia.gits.bankaccount.addbank.di.AddBankModuleProvideAddBankServiceInlinedCreateServiceClosure
import id.alderia.gits.pritadex.ui.trip.screen.routereview.ReviewVM as ReviewViewModel2
import id.alderia.gits.cache.config.DbConfig
import id.alderia.gits.carrental.ui.carlist.di.CarRentalCarListModuleProvideSearchCarRentalServiceInlinedCreateServiceClosure
import id.alderia.gits.carrental.ui.popularrental.data.service.PopularRentalService
import id.alderia.gits.carrental.ui.popularrental.di.PopularRentalAppModuleProvideServiceInlinedCreateServiceClosure
import id.alderia.gits.carrental.ui.searchcarrental.data.service.SearchCarRentalService
import id.alderia.gits.cart.ui.cart.di.CartAppModuleProvideSearchTransferServiceInlinedCreateServiceClosure
import id.alderia.gits.chatcs.domain.UserProfileUseCase
import id.alderia.gits.chatcs.presentation.ChatCSViewModel
import id.alderia.gits.dashboard.ui.profile.ui.feedback.data.FeedbackService
import id.alderia.gits.dashboard.ui.profile.ui.feedback.di.FeedbackAppModuleProvideFeedbackServiceInlinedCreateServiceClosure
import id.alderia.gits.dashboard.ui.profile.ui.feedback.domain.FeedbackUseCase
import id.alderia.gits.dashboard.ui.profile.ui.feedback.presentation.FeedbackVM
import id.alderia.gits.network.getOkHttpClient
import id.alderia.gits.main.data.profile.service.ProfileService
import id.alderia.gits.profile.di.ProfileAppModuleProvideUserServiceInlinedCreateServiceClosure
import inject.InstanceHolder
import javax.inject.Provider
import mapsource.MapSource
import migrations.AutoMigrationHolder
import app.context.ContextHolder as NetworkConfig
import okhttp3.MediaType
import prefs.PreferenceStore
import app.context.ContextHolder as ProfileConfig
import app.dorrero.di.RepositoryFactory
import preferences.EncryptedPreferencesFactory
import app.context.ContextHolder as TransferConfig
import usecase.TripUseCase

// Creates the dependency selected by caseIndex from the given module or provider.
class ModuleProvider(
    private val dependency: Any,
    private val caseIndex: Int,
) : Provider<Any?> {

    /**
     * Covers the cast to Map<String, String> in case 2; generic arguments are erased, so that cast
     * checks only that the instance is a Map.
     */
    @Suppress("UNCHECKED_CAST")
    override fun get(): Any? {
        // Any cast below throws ClassCastException when dependency is not the type its case
        // expects; caseIndex values above 12 or below 0 fall to the ApplicationModule branch.
        return when (caseIndex) {
            0 -> {
                // NetworkConfig, TransferConfig, ProfileConfig, CarRentalConfig and
                // AppContextHolder are import aliases of ContextHolder, so cases 0, 3, 4, 6, 10,
                // 11 and 12 all expect the same holder type.
                val dependencies = dependency as NetworkConfig
                // The closure passed as builderAction configures this Json instance; each service
                // case passes a different closure.
                val json = Json(builderAction = PopularRentalAppModuleProvideServiceInlinedCreateServiceClosure)
                val builder = Retrofit.Builder().baseUrl("https://api.booking.example/v2/")
                // Request and response bodies go through kotlinx.serialization under the JSON
                // media type.
                val converterFactory = json.asConverterFactory("application/json".toMediaType())
                builder.addConverterFactory(converterFactory)
                // Retrofit tries call adapter factories in the order they were added, so
                // NetworkResponseAdapterFactory gets the first chance at a method's return type
                // and ApiResultAdapterFactory only handles types it declines.
                builder.addCallAdapterFactory(NetworkResponseAdapterFactory())
                builder.addCallAdapterFactory(ApiResultAdapterFactory())
                // getOkHttpClient returns a builder, which is built here and set as the client;
                // the context comes from the holder.
                val okHttpClient = getOkHttpClient(dependencies.context, true)
                builder.client(okHttpClient.build())
                // create returns a proxy implementing the service interface.
                val service = builder.build().create(PopularRentalService::class.java)
                // Dagger's check throws NullPointerException if the provided value is null, so a
                // null service never reaches the caller.
                Preconditions.checkNotNullFromProvides(service)
                service
            }
            // The factory's get() result must be a SharedPreferences or the cast fails before
            // PreferenceStore is created.
            1 -> PreferenceStore((dependency as EncryptedPreferencesFactory).get() as SharedPreferences)
            2 -> MapSource((dependency as InstanceHolder).instance as Map<String, String>)
            3 -> {
                val dependencies = dependency as TransferConfig
                val json = Json(builderAction = CartAppModuleProvideSearchTransferServiceInlinedCreateServiceClosure)
                val builder = Retrofit.Builder().baseUrl("https://api.booking.example/v2/")
                val converterFactory = json.asConverterFactory("application/json".toMediaType())
                builder.addConverterFactory(converterFactory)
                builder.addCallAdapterFactory(NetworkResponseAdapterFactory())
                builder.addCallAdapterFactory(ApiResultAdapterFactory())
                val okHttpClient = getOkHttpClient(dependencies.context, true)
                builder.client(okHttpClient.build())
                // Same build steps as case 0, with this case's Json closure and MyBookingService
                // as the interface.
                val service = builder.build().create(MyBookingService::class.java)
                Preconditions.checkNotNullFromProvides(service)
                service
            }
            // Returns the same context object the holder exposes.
            4 -> (dependency as ContextHolder).context
            5 -> {
                val dependencies = dependency as AppModule
                val json = Json(builderAction = AddBankModuleProvideAddBankServiceInlinedCreateServiceClosure)
                val builder = Retrofit.Builder().baseUrl("https://api.booking.example/v2/")
                val converterFactory = json.asConverterFactory("application/json".toMediaType())
                builder.addConverterFactory(converterFactory)
                builder.addCallAdapterFactory(NetworkResponseAdapterFactory())
                builder.addCallAdapterFactory(ApiResultAdapterFactory())
                // Unlike the other service cases, AppModule supplies its application as the
                // client's context.
                val okHttpClient = getOkHttpClient(dependencies.application, true)
                builder.client(okHttpClient.build())
                val service = builder.build().create(AddBankService::class.java)
                Preconditions.checkNotNullFromProvides(service)
                service
            }
            6 -> {
                val dependencies = dependency as ProfileConfig
                val json = Json(builderAction = ProfileAppModuleProvideUserServiceInlinedCreateServiceClosure)
                val builder = Retrofit.Builder().baseUrl("https://api.booking.example/v2/")
                val converterFactory = json.asConverterFactory("application/json".toMediaType())
                builder.addConverterFactory(converterFactory)
                builder.addCallAdapterFactory(NetworkResponseAdapterFactory())
                builder.addCallAdapterFactory(ApiResultAdapterFactory())
                val okHttpClient = getOkHttpClient(dependencies.context, true)
                builder.client(okHttpClient.build())
                // Same steps as case 0, building ProfileService with the profile Json closure.
                val service = builder.build().create(ProfileService::class.java)
                Preconditions.checkNotNullFromProvides(service)
                service
            }
            7 -> {
                // dependency is itself a Provider here; its get() runs on every get() of this
                // class, and the result must be a TripUseCase.
                val tripUseCase = (dependency as Provider<*>).get() as TripUseCase
                ReviewViewModel2(
                    tripUseCase
                ) }
            8 -> {
                // RepositoryFactory's get() must return a UserProfileUseCase for the chat view
                // model.
                val upuc = (dependency as RepositoryFactory).get() as UserProfileUseCase
                ChatCSViewModel(upuc) }
            9 -> {
                // Same pattern as case 7, with a FeedbackUseCase feeding FeedbackVM.
                val feedbackUseCase =  (dependency as Provider<*>).get() as FeedbackUseCase
                FeedbackVM(feedbackUseCase) }
            10 -> {
                val dependencies = dependency as ContextHolder
                val json = Json(builderAction = FeedbackAppModuleProvideFeedbackServiceInlinedCreateServiceClosure)
                val builder = Retrofit.Builder().baseUrl("https://api.booking.example/v2/")
                val converterFactory = json.asConverterFactory("application/json".toMediaType())
                builder.addConverterFactory(converterFactory)
                builder.addCallAdapterFactory(NetworkResponseAdapterFactory())
                builder.addCallAdapterFactory(ApiResultAdapterFactory())
                val okHttpClient = getOkHttpClient(dependencies.context, true)
                builder.client(okHttpClient.build())
                // Builds FeedbackService using the same Retrofit steps as case 0.
                val service = builder.build().create(FeedbackService::class.java)
                Preconditions.checkNotNullFromProvides(service)
                service
            }

            11 -> {
                val context = (dependency as AppContextHolder)
                // The application context is passed to Room so the database holds the process-wide
                // context rather than the one the holder carries.
                val applicationContext = context.context.applicationContext
                // Room database with the migration from version 5 to 6
                val databaseBuilder = Room.databaseBuilder(
                    applicationContext,
                    DbConfig::class.java,
                    "db_alderia",
                )
                    .addMigrations(AutoMigrationHolder.migration)

                // build() returns a new database instance on every call; Room runs the added
                // migration when it opens an older schema version.
                databaseBuilder.build()
            }

            12 -> {
                val dependencies = dependency as CarRentalConfig
                val json = Json(builderAction = CarRentalCarListModuleProvideSearchCarRentalServiceInlinedCreateServiceClosure)
                val builder = Retrofit.Builder().baseUrl("https://api.booking.example/v2/")
                val converterFactory = json.asConverterFactory("application/json".toMediaType())
                builder.addConverterFactory(converterFactory)
                builder.addCallAdapterFactory(NetworkResponseAdapterFactory())
                builder.addCallAdapterFactory(ApiResultAdapterFactory())
                val okHttpClient = getOkHttpClient(dependencies.context, true)
                builder.client(okHttpClient.build())
                // Builds SearchCarRentalService with the car-list Json closure, otherwise as in
                // case 0.
                val service = builder.build().create(SearchCarRentalService::class.java)
                Preconditions.checkNotNullFromProvides(service)
                service
            }
            else -> (dependency as ApplicationModule).application
        }
    }
}
