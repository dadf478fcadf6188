/*
 * Supplies three dependencies selected by the index given at construction: 0 returns the held
 * application, 1 builds a BookingService, and any other index builds a CountryCodeService. Each
 * service branch builds a Json from Json.Default with its own settings closure, a Retrofit builder
 * on the shared base address with a JSON converter, and an OkHttp client from the application,
 * then creates the proxy. No result is cached; each get() call repeats the whole construction.
 */
package di.checkout;

import com.jakewharton.retrofit2.converter.kotlinx.serialization.KotlinSerializationConverterFactory;
import dagger.internal.Preconditions;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonKt;
import retrofit2.Converter;

import javax.inject.Provider;

import di2.ApplicationHolder;

import id.alderia.gits.api.service.CountryCodeService;
import id.alderia.gits.checkout.data.service.BookingService;
import id.alderia.gits.checkout.di.BookingDetailModuleProvideBookingServiceInlinedCreateServiceClosure;
import id.alderia.gits.checkout.di.BookingDetailModuleProvideCountryCodeServiceInlinedCreateServiceClosure;
import id.alderia.gits.network.ServiceGeneratorKt;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class CheckoutServiceProvider implements Provider {
    /**
     * Fixed per instance; any value other than 0 or 1 selects the country-code branch.
     */
    public final int index;
    public final ApplicationHolder module;

    public CheckoutServiceProvider(
            ApplicationHolder moduleHolder, int i) {
        this.index = i;
        this.module = moduleHolder;
    }

    @Override
    public final Object get() {
        switch (this.index) {
            case 0:
                return this.module.application;
            case 1:
                ApplicationHolder moduleHolder = this.module;
                Json jsonSource = JsonKt.Json(Json.Default, BookingDetailModuleProvideBookingServiceInlinedCreateServiceClosure.INSTANCE);
                Retrofit.Builder retrofitBuilder = new Retrofit.Builder().baseUrl("https://api.ticketing.example/v2/");
                // The converter reads and writes bodies with the Json built just above, tagged as
                // application/json.
                Converter.Factory converterFactory = KotlinSerializationConverterFactory.create(jsonSource, MediaType.get("application/json"));
                retrofitBuilder.addConverterFactory(converterFactory);
                OkHttpClient.Builder okHttpClient = ServiceGeneratorKt.getOkHttpClient(
                        moduleHolder.application, true);
                retrofitBuilder.client(okHttpClient.build());
                Object service = retrofitBuilder.build().create(BookingService.class);
                // Fails with an exception rather than returning a null proxy.
                Preconditions.checkNotNullFromProvides(service);
                return (BookingService) service;
            // Same steps as case 1, differing only in the Json closure and the interface created.
            default:
                ApplicationHolder moduleHolder2 = this.module;
                Json jsonSource2 = JsonKt.Json(Json.Default, BookingDetailModuleProvideCountryCodeServiceInlinedCreateServiceClosure.INSTANCE);
                Retrofit.Builder retrofitBuilder2 = new Retrofit.Builder().baseUrl("https://api.ticketing.example/v2/");
                Converter.Factory converterFactory2 = KotlinSerializationConverterFactory.create(jsonSource2, MediaType.get("application/json"));
                retrofitBuilder2.addConverterFactory(converterFactory2);
                OkHttpClient.Builder okHttpClient2 = ServiceGeneratorKt.getOkHttpClient(
                        moduleHolder2.application, true);
                retrofitBuilder2.client(okHttpClient2.build());
                Object service2 = retrofitBuilder2.build().create(CountryCodeService.class);
                Preconditions.checkNotNullFromProvides(service2);
                return (CountryCodeService) service2;
        }
    }
}
