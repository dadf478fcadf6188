package di.checkout;

import json.ConverterSource;
import json.JsonFactory;

import converter.ConverterFactory;

import app.common.HashCombiner;

import javax.inject.Provider;

import id.alderia.gits.checkout.data.service.InsuranceService;
import id.alderia.gits.checkout.di.PageInfoInsuranceModuleProvideInsuranceServiceInlinedCreateServiceClosure;
import id.alderia.gits.network.ServiceGeneratorKt;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

import checks.AttributeTypeResolver;

/**
 * Two bindings: index 0 returns the application, and every other index builds an InsuranceService.
 */
public final class InsuranceServiceProvider implements Provider {
    public final int index;
    public final ApplicationHolder module;

    public InsuranceServiceProvider(
            ApplicationHolder moduleHolder, int i) {
        this.index = i;
        this.module = moduleHolder;
    }

    @Override
    public final Object get() {
        // No index is rejected; anything other than 0 falls to the service branch.
        switch (this.index) {
            case 0:
                return this.module.application;
            default:
                // A new Retrofit instance and client are built on every call, and nothing is
                // cached here. The client is configured from the held Application.
                ApplicationHolder moduleHolder = this.module;
                ConverterSource jsonSource = JsonFactory.create(PageInfoInsuranceModuleProvideInsuranceServiceInlinedCreateServiceClosure.INSTANCE);
                MediaType.Companion companion = MediaType.Companion;
                Retrofit.Builder retrofitBuilder = new Retrofit.Builder().baseUrl("https://api.ticketing.example/v2/");
                ConverterFactory converterFactory = HashCombiner.createConverterFactory(companion, "application/json", jsonSource);
                retrofitBuilder.addConverterFactory(converterFactory);
                OkHttpClient.Builder okHttpClient = ServiceGeneratorKt.getOkHttpClient(
                        moduleHolder.application, true);
                retrofitBuilder.callFactory(HashCombiner.buildClient(okHttpClient, okHttpClient));
                Object service = retrofitBuilder.build().create(InsuranceService.class);
                AttributeTypeResolver.checkNotNull(service);
                return (InsuranceService) service;
        }
    }
}
