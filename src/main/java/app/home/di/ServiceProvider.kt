/*
 * Acts as a javax.inject Provider whose get() returns, by the index fixed at construction, either
 * the application from ApplicationModule or a newly created Retrofit service interface. Each
 * service branch configures its own kotlinx.serialization Json through a builder closure, wraps it
 * as a JSON converter and attaches an OkHttp client built from the application. It then creates
 * the interface. Nothing is cached, so every call builds a new Retrofit instance and a new client.
 */
package app.home.di

import com.jakewharton.retrofit2.converter.kotlinx.serialization.asConverterFactory
import javax.inject.Provider
import id.alderia.gits.dashboard.ui.home.data.service.HomeService
import id.alderia.gits.dashboard.ui.home.di.HomeAppModuleProvideDetailPromoServiceInlinedCreateServiceClosure
import id.alderia.gits.dashboard.ui.home.di.HomeAppModuleProvideGoogleApiServiceInlinedCreateGoogleServiceClosure
import id.alderia.gits.dashboard.ui.home.di.HomeAppModuleProvideHomeServiceInlinedCreateServiceClosure
import id.alderia.gits.location.ui.recent.data.service.RecentGoogleService
import id.alderia.gits.network.getOkHttpClient
import id.alderia.gits.promo.ui.detail.data.service.DetailPromoService
import injection.ApplicationModule
import kotlinx.serialization.json.Json
import okhttp3.MediaType.Companion.toMediaType
import dagger.internal.Preconditions
import retrofit2.Retrofit

class ServiceProvider(
    private val networkModule: ApplicationModule,
    private val index: Int
) : Provider<Any> {
    override fun get(): Any = when (index) {
        // Index 0 returns the application object itself, the same value the service branches pass
        // to getOkHttpClient.
        0 -> networkModule.application
        1 -> {
            val jsonFactory = Json(builderAction = HomeAppModuleProvideDetailPromoServiceInlinedCreateServiceClosure)
            val retrofit = Retrofit.Builder()
                .baseUrl("https://api.app.example/v2/")
                .addConverterFactory(jsonFactory.asConverterFactory("application/json".toMediaType()))
                .client(getOkHttpClient(networkModule.application, true).build())
                .build()
            // The created service is checked non-null (Dagger's Preconditions) before it is
            // returned.
            retrofit.create(DetailPromoService::class.java)
                .apply { Preconditions.checkNotNullFromProvides(this) }
        }
        2 -> {
            val jsonFactory = Json(builderAction = HomeAppModuleProvideGoogleApiServiceInlinedCreateGoogleServiceClosure)
            // Unlike the other two branches, this one requests the client without the extra true
            // argument and uses the Google Maps API as its base.
            val retrofit = Retrofit.Builder()
                .baseUrl("https://maps.googleapis.com/maps/api/")
                .addConverterFactory(jsonFactory.asConverterFactory("application/json".toMediaType()))
                .client(getOkHttpClient(networkModule.application).build())
                .build()
            retrofit.create(RecentGoogleService::class.java)
                .apply { Preconditions.checkNotNullFromProvides(this) }
        }
        else -> {
            // Any index other than 0, 1 or 2 builds HomeService with the same base URL and client
            // settings as the detail promo branch.
            val jsonFactory = Json(builderAction = HomeAppModuleProvideHomeServiceInlinedCreateServiceClosure)
            val retrofit = Retrofit.Builder()
                .baseUrl("https://api.app.example/v2/")
                .addConverterFactory(jsonFactory.asConverterFactory("application/json".toMediaType()))
                .client(getOkHttpClient(networkModule.application, true).build())
                .build()
            retrofit.create(HomeService::class.java)
                .apply { Preconditions.checkNotNullFromProvides(this) }
        }
    }
}
