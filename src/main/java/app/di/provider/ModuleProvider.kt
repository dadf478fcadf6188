package app.di.provider

import android.content.SharedPreferences
import androidx.room.Room
import appcontext.AppContextHolder
import injection.ApplicationModule
import appmodule.AppModule
import attributes.AttributeTypeResolver
import carrentalconfig.CarRentalConfig
import app.context.ContextHolder
import helpers.NetworkHelpers
import id.alderia.gits.api.service.mybooking.MyBookingService
import id.alderia.gits.bankaccount.addbank.data.service.AddBankService
import id.alderia.gits.bankaccount.addbank.di.AddBankModuleProvideAddBankServiceInlinedCreateServiceClosure
import id.alderia.gits.pritadex.ui.trip.screen.routereview.ReviewViewModel2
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
import id.alderia.gits.profile.data.ProfileService
import id.alderia.gits.profile.di.ProfileAppModuleProvideUserServiceInlinedCreateServiceClosure
import inject.InstanceHolder
import inject.Provider
import jsonsetup.JsonSetup
import mapsource.MapSource
import migrations.AutoMigrationHolder
import networkconfig.NetworkConfig
import okhttp3.MediaType
import prefs.PreferenceStore
import profileconfig.ProfileConfig
import app.dorrero.di.RepositoryFactory
import securestorage.EncryptedPreferencesFactory
import transferconfig.TransferConfig
import trip.TripUseCase
import usecaseprovider.UseCaseProvider

// Creates the dependency selected by caseIndex from the given module or provider.
class ModuleProvider(
    private val dependency: Any,
    private val caseIndex: Int,
) : Provider {

    /**
     * Suppressed because the instance in case 2 is cast to a generic Map, which cannot be checked
     * at runtime.
     */
    @Suppress("UNCHECKED_CAST")
    override fun get(): Any {
        // caseIndex picks both the expected type of dependency and what gets built; any mismatch
        // throws ClassCastException.
        return when (caseIndex) {
            // Network cases 0, 3, 5, 6, 10 and 12 share one pattern: JSON converter, shared base
            // URL, client from context, then the service interface.
            0 -> {
                val dependencies = dependency as NetworkConfig
                val json = JsonSetup.create(PopularRentalAppModuleProvideServiceInlinedCreateServiceClosure)
                val builder = androidx.core.view.d_2.q("https://api.booking.example/v2/")
                val converterFactory = NetworkHelpers.createConverterFactory(MediaType.Companion, "application/json", json)
                // The converter factory has to be registered before the client is set and the
                // builder is built.
                androidx.core.view.d_2.r(builder.c, converterFactory, builder)
                val okHttpClient = getOkHttpClient(dependencies.context, true)
                // The same client is passed for both arguments.
                builder.a = NetworkHelpers.buildClient(okHttpClient, okHttpClient)
                // Each call builds a new builder and client, so repeated get calls create separate
                // service instances.
                val service = builder.b().b(PopularRentalService::class.java)
                // Fails right here if the builder returns no service, instead of failing later at
                // the first use.
                AttributeTypeResolver.checkNotNull(service)
                service
            }
            // The preferences come from the encrypted factory, so the store reads and writes
            // through it.
            1 -> PreferenceStore((dependency as EncryptedPreferencesFactory).get() as SharedPreferences)
            // Unchecked cast; a map with other key or value types fails only when an entry is
            // read.
            2 -> MapSource((dependency as InstanceHolder).instance as Map<String, String>)
            3 -> {
                val dependencies = dependency as TransferConfig
                val json = JsonSetup.create(CartAppModuleProvideSearchTransferServiceInlinedCreateServiceClosure)
                val builder = androidx.core.view.d_2.q("https://api.booking.example/v2/")
                val converterFactory = NetworkHelpers.createConverterFactory(MediaType.Companion, "application/json", json)
                androidx.core.view.d_2.r(builder.c, converterFactory, builder)
                val okHttpClient = getOkHttpClient(dependencies.context, true)
                builder.a = NetworkHelpers.buildClient(okHttpClient, okHttpClient)
                // Despite the transfer naming, this case builds MyBookingService.
                val service = builder.b().b(MyBookingService::class.java)
                AttributeTypeResolver.checkNotNull(service)
                service
            }
            4 -> (dependency as ContextHolder).context
            5 -> {
                val dependencies = dependency as AppModule
                val json = JsonSetup.create(AddBankModuleProvideAddBankServiceInlinedCreateServiceClosure)
                val builder = androidx.core.view.d_2.q("https://api.booking.example/v2/")
                val converterFactory = NetworkHelpers.createConverterFactory(MediaType.Companion, "application/json", json)
                androidx.core.view.d_2.r(builder.c, converterFactory, builder)
                val okHttpClient = getOkHttpClient(dependencies.context, true)
                builder.a = NetworkHelpers.buildClient(okHttpClient, okHttpClient)
                val service = builder.b().b(AddBankService::class.java)
                AttributeTypeResolver.checkNotNull(service)
                service
            }
            6 -> {
                val dependencies = dependency as ProfileConfig
                val json = JsonSetup.create(ProfileAppModuleProvideUserServiceInlinedCreateServiceClosure)
                val builder = androidx.core.view.d_2.q("https://api.booking.example/v2/")
                val converterFactory = NetworkHelpers.createConverterFactory(MediaType.Companion, "application/json", json)
                androidx.core.view.d_2.r(builder.c, converterFactory, builder)
                val okHttpClient = getOkHttpClient(dependencies.context, true)
                builder.a = NetworkHelpers.buildClient(okHttpClient, okHttpClient)
                val service = builder.b().b(ProfileService::class.java)
                AttributeTypeResolver.checkNotNull(service)
                service
            }
            7 -> {
                // Cases 7 and 9 both take a UseCaseProvider, but each expects a different use case
                // from it.
                val tripUseCase = (dependency as UseCaseProvider).get() as TripUseCase
                ReviewViewModel2(
                    tripUseCase
                ) }
            8 -> {
                val upuc = (dependency as RepositoryFactory).get() as UserProfileUseCase
                ChatCSViewModel(upuc) }
            9 -> {
                val feedbackUseCase =  (dependency as UseCaseProvider).get() as FeedbackUseCase
                FeedbackVM(feedbackUseCase) }
            10 -> {
                val dependencies = dependency as ContextHolder
                val json = JsonSetup.create(FeedbackAppModuleProvideFeedbackServiceInlinedCreateServiceClosure)
                val builder = androidx.core.view.d_2.q("https://api.booking.example/v2/")
                val converterFactory = NetworkHelpers.createConverterFactory(MediaType.Companion, "application/json", json)
                androidx.core.view.d_2.r(builder.c, converterFactory, builder)
                val okHttpClient = getOkHttpClient(dependencies.context, true)
                builder.a = NetworkHelpers.buildClient(okHttpClient, okHttpClient)
                val service = builder.b().b(FeedbackService::class.java)
                AttributeTypeResolver.checkNotNull(service)
                service
            }

            11 -> {
                // The application context is used so the database does not hold on to an activity.
                val context = (dependency as AppContextHolder)
                val applicationContext = context.appContext.applicationContext
                // Room database with the migration from version 5 to 6
                val databaseBuilder = Room.databaseBuilder(
                    applicationContext,
                    DbConfig::class.java,
                    "db_alderia",
                )
                    .addMigrations(AutoMigrationHolder.migration)

                // Each call builds a new database instance, so callers should keep one and reuse
                // it.
                databaseBuilder.build()
            }

            12 -> {
                val dependencies = dependency as CarRentalConfig
                val json = JsonSetup.create(CarRentalCarListModuleProvideSearchCarRentalServiceInlinedCreateServiceClosure)
                val builder = androidx.core.view.d_2.q("https://api.booking.example/v2/")
                val converterFactory = NetworkHelpers.createConverterFactory(MediaType.Companion, "application/json", json)
                androidx.core.view.d_2.r(builder.c, converterFactory, builder)
                val okHttpClient = getOkHttpClient(dependencies.context, true)
                builder.a = NetworkHelpers.buildClient(okHttpClient, okHttpClient)
                val service = builder.b().b(SearchCarRentalService::class.java)
                AttributeTypeResolver.checkNotNull(service)
                service
            }
            else -> (dependency as ApplicationModule).application
        }
    }
}
