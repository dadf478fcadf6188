/*
 * Builds the Retrofit implementation of SplashService. It uses a JSON converter configured by the
 * imported closure, two call adapter factories and an OkHttp client built from the given context.
 */
package di

import android.content.Context
import com.haroldadmin.cnradapter.NetworkResponseAdapterFactory
import com.jakewharton.retrofit2.converter.kotlinx.serialization.asConverterFactory
import dagger.internal.Preconditions
import id.alderia.gits.network.getOkHttpClient
import id.gits.gitsmvvmkotlin.ui.splash.data.service.SplashService
import id.gits.gitsmvvmkotlin.ui.splash.di.SplashAppModuleProvideApiServiceInlinedCreateServiceClosure
import kc.ApiResultAdapterFactory
import kotlinx.serialization.json.Json
import okhttp3.MediaType.Companion.toMediaType
import retrofit2.Retrofit

/** Builds the splash screen's service on the travel API, with the JSON settings of its closure. */
class SplashAppModule {
    fun provideApiService(context: Context): SplashService {
        val json = Json(builderAction = SplashAppModuleProvideApiServiceInlinedCreateServiceClosure)
        // Retrofit asks call adapter factories in the order they were added.
        // NetworkResponseAdapterFactory gets the first chance at each method's return type, and
        // ApiResultAdapterFactory handles only the types it declines.
        val service = Retrofit.Builder()
            .baseUrl("https://api.travel.example/v2/")
            .addConverterFactory(json.asConverterFactory("application/json".toMediaType()))
            .addCallAdapterFactory(NetworkResponseAdapterFactory())
            .addCallAdapterFactory(ApiResultAdapterFactory())
            .client(getOkHttpClient(context, true).build())
            .build()
            .create(SplashService::class.java)
        // Throws NullPointerException if create returned null, as the provides-method contract
        // requires.
        return Preconditions.checkNotNullFromProvides(service)
    }
}
