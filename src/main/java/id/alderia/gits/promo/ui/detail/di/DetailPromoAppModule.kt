/*
 * Builds the promo detail object chain by hand. The service feeds DetailPromoRepositoryImpl, which
 * feeds DetailPromoUseCaseImpl. The stored Context both comes back from provideApplication and
 * configures the OkHttp client.
 */
package id.alderia.gits.promo.ui.detail.di

import android.content.Context

import com.haroldadmin.cnradapter.NetworkResponseAdapterFactory
import com.jakewharton.retrofit2.converter.kotlinx.serialization.asConverterFactory

import id.alderia.gits.network.getOkHttpClient
import id.alderia.gits.promo.ui.detail.data.repository.DetailPromoRepositoryImpl
import id.alderia.gits.promo.ui.detail.data.service.DetailPromoService
import id.alderia.gits.promo.ui.detail.domain.repository.DetailPromoRepository
import id.alderia.gits.promo.ui.detail.domain.usecase.DetailPromoUseCase
import id.alderia.gits.promo.ui.detail.domain.usecase.DetailPromoUseCaseImpl

import kotlinx.serialization.json.Json

import okhttp3.MediaType.Companion.toMediaType

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class DetailPromoAppModule(private val context: Context) {

    @DetailPromoScope
    fun provideApplication(): Context {
        return this.context
    }

    @DetailPromoScope
    fun provideDetailPromoUseCaseImpl(
        @DetailPromoScope detailPromoRepository: DetailPromoRepository,
    ): DetailPromoUseCase {
        return DetailPromoUseCaseImpl(detailPromoRepository)
    }

    @DetailPromoScope
    fun provideDetailPromoRepositoryImpl(
        @DetailPromoScope detailPromoService: DetailPromoService,
    ): DetailPromoRepository {
        return DetailPromoRepositoryImpl(detailPromoService)
    }

    @DetailPromoScope
    fun provideDetailPromoService(): DetailPromoService {
        // ignoreUnknownKeys lets extra server fields through. coerceInputValues turns a null for a
        // non-null field with a default into that default. With explicitNulls off, absent nullable
        // fields decode as null.
        val networkJson = Json {
            ignoreUnknownKeys = true
            coerceInputValues = true
            isLenient = true
            encodeDefaults = true
            explicitNulls = false
        }

        // Retrofit tries converter factories in the order they were added, so the kotlinx JSON
        // converter is consulted before Gson. NetworkResponseAdapterFactory turns non-2xx replies
        // into ErrorResponse results instead of thrown exceptions.
        return Retrofit.Builder()
            .baseUrl("https://api.example-app.example/v2/")
            .addConverterFactory(networkJson.asConverterFactory("application/json".toMediaType()))
            .addCallAdapterFactory(NetworkResponseAdapterFactory())
            .addConverterFactory(GsonConverterFactory.create())
            .client(getOkHttpClient(context, true).build())
            .build()
            .create(DetailPromoService::class.java)
    }
}
