package di.checkout;

import json.ConverterSource;
import json.JsonFactory;

import converter.ConverterFactory;

import app.common.HashCombiner;

import javax.inject.Provider;

import di2.ApplicationHolder;

import id.alderia.gits.api.service.CountryCodeService;
import id.alderia.gits.checkout.data.service.BookingService;
import id.alderia.gits.checkout.di.BookingDetailModule$provideBookingService$$inlined$createService$1;
import id.alderia.gits.checkout.di.BookingDetailModule$provideCountryCodeService$$inlined$createService$1;
import id.alderia.gits.network.ServiceGeneratorKt;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

import checks.AttributeTypeResolver;

/**
 * Three bindings share one provider class. Index 0 returns the application, 1 builds a
 * BookingService, and any other value builds a CountryCodeService.
 */
public final class CheckoutServiceProvider implements Provider {
    public final int index;
    public final ApplicationHolder module;

    public CheckoutServiceProvider(
            ApplicationHolder moduleHolder, int i) {
        this.index = i;
        this.module = moduleHolder;
    }

    @Override
    public final Object get() {
        // Each service call builds a new Retrofit instance and client. Nothing is cached here, so
        // a shared instance has to be kept by the caller.
        switch (this.index) {
            case 0:
                return this.module.application;
            case 1:
                ApplicationHolder moduleHolder = this.module;
                ConverterSource jsonSource = JsonFactory.create(BookingDetailModule$provideBookingService$$inlined$createService$1.INSTANCE);
                MediaType.Companion companion = MediaType.Companion;
                // Both branches repeat this base URL and media type. Editing one branch does not
                // change the other.
                Retrofit.Builder retrofitBuilder = new Retrofit.Builder().baseUrl("https://api.ticketing.example/v2/");
                ConverterFactory converterFactory = HashCombiner.createConverterFactory(companion, "application/json", jsonSource);
                retrofitBuilder.addConverterFactory(converterFactory);
                // The client builder takes the held Application as its context.
                OkHttpClient.Builder okHttpClient = ServiceGeneratorKt.getOkHttpClient(
                        moduleHolder.application, true);
                retrofitBuilder.callFactory(HashCombiner.buildClient(okHttpClient, okHttpClient));
                Object service = retrofitBuilder.build().create(BookingService.class);
                AttributeTypeResolver.checkNotNull(service);
                return (BookingService) service;
            // Every index other than 0 or 1 lands here, so a mistaken index yields a
            // CountryCodeService instead of an error.
            default:
                ApplicationHolder moduleHolder2 = this.module;
                ConverterSource jsonSource2 = JsonFactory.create(BookingDetailModule$provideCountryCodeService$$inlined$createService$1.INSTANCE);
                MediaType.Companion companion2 = MediaType.Companion;
                Retrofit.Builder retrofitBuilder2 = new Retrofit.Builder().baseUrl("https://api.ticketing.example/v2/");
                ConverterFactory converterFactory2 = HashCombiner.createConverterFactory(companion2, "application/json", jsonSource2);
                retrofitBuilder2.addConverterFactory(converterFactory2);
                OkHttpClient.Builder okHttpClient2 = ServiceGeneratorKt.getOkHttpClient(
                        moduleHolder2.application, true);
                retrofitBuilder2.callFactory(HashCombiner.buildClient(okHttpClient2, okHttpClient2));
                Object service2 = retrofitBuilder2.build().create(CountryCodeService.class);
                AttributeTypeResolver.checkNotNull(service2);
                return (CountryCodeService) service2;
        }
    }
}
