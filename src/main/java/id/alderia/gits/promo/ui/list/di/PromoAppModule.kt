/*
 * Builds the promo feature's object graph: one Retrofit-backed PromoService, a repository that
 * wraps it, and a use case that wraps the repository. Every provider is marked @PromoScope, so
 * each object is created once per component instance. Both fragments injected from the same
 * component therefore share these objects.
 */
package id.alderia.gits.promo.ui.list.di

import android.content.Context
import com.haroldadmin.cnradapter.NetworkResponseAdapterFactory
import com.jakewharton.retrofit2.converter.kotlinx.serialization.asConverterFactory
import dagger.Module
import dagger.Provides
import id.alderia.gits.network.getOkHttpClient
import id.alderia.gits.promo.ui.list.data.repository.PromoRepositoryImpl
import id.alderia.gits.promo.ui.list.data.service.PromoService
import id.alderia.gits.promo.ui.list.domain.repository.PromoRepository
import id.alderia.gits.promo.ui.list.domain.usecase.PromoUseCase
import id.alderia.gits.promo.ui.list.domain.usecase.PromoUseCaseImpl
import kotlinx.serialization.json.Json
import okhttp3.MediaType.Companion.toMediaType
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Module
class PromoAppModule(private val context: Context) {

    @PromoScope
    @Provides
    fun provideApplication(): Context = context

    @PromoScope
    @Provides
    fun providePromoService(): PromoService = Retrofit.Builder()
        .baseUrl("https://api.alderia.id/v2/")
        .client(getOkHttpClient(context, true).build())
        .addConverterFactory(
            Json {
                // Response fields with no matching property are skipped instead of failing the
                // parse.
                ignoreUnknownKeys = true
                // A null or unknown enum value for a non-nullable property that has a default
                // falls back to that default.
                coerceInputValues = true
                isLenient = true
                encodeDefaults = true
                // Absent fields for nullable properties decode as null, and null properties are
                // left out when encoding.
                explicitNulls = false
            }.asConverterFactory("application/json".toMediaType())
        )
        .addCallAdapterFactory(NetworkResponseAdapterFactory())
        .addConverterFactory(GsonConverterFactory.create())
        .build()
        .create(PromoService::class.java)

    @PromoScope
    @Provides
    fun providePromoRepositoryImpl(@PromoScope promoService: PromoService): PromoRepository =
        PromoRepositoryImpl(promoService)

    @PromoScope
    @Provides
    fun providePromoUseCaseImpl(@PromoScope promoRepository: PromoRepository): PromoUseCase =
        PromoUseCaseImpl(promoRepository)

}
