/*
 * Supplies three dependencies from one provider class, chosen by the index fixed at construction:
 * 0 returns the held context, 1 builds a BankAccountService, and any other index builds a
 * RefundService. Both service branches follow the same steps: configure a Json from Json.Default,
 * point a Retrofit builder at the shared base address, add a JSON converter, attach an OkHttp
 * client made from the context, then create the interface proxy. Nothing is cached, so each get()
 * call builds a new Json, client and proxy.
 */
package di.bankaccount;

import com.jakewharton.retrofit2.converter.kotlinx.serialization.KotlinSerializationConverterFactory;
import dagger.internal.Preconditions;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonKt;
import retrofit2.Converter;


import javax.inject.Provider;



import app.context.ContextHolder;

import id.alderia.gits.api.service.RefundService;
import id.alderia.gits.bankaccount.accountlist.data.service.BankAccountService;
import id.alderia.gits.bankaccount.accountlist.di.BankAccountModuleProvideBankAccountServiceInlinedCreateServiceClosure;
import id.alderia.gits.bankaccount.accountlist.di.BankAccountModuleProvideRefundServiceInlinedCreateServiceClosure;
import id.alderia.gits.network.ServiceGeneratorKt;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;


public final class BankAccountServiceProvider implements Provider {
    /**
     * Selects the branch in get(); unknown values fall through to the RefundService branch.
     */
    public final int index;
    public final ContextHolder module;

    public BankAccountServiceProvider(
            ContextHolder appDependencies, int i) {
        this.index = i;
        this.module = appDependencies;
    }

    @Override
    public final Object get() {
        switch (this.index) {
            case 0:
                return this.module.context;
            case 1:
                ContextHolder appDependencies = this.module;
                // The closure passed here adjusts the Json built from Json.Default; the refund
                // branch uses its own closure.
                Json jsonSource = JsonKt.Json(Json.Default, BankAccountModuleProvideBankAccountServiceInlinedCreateServiceClosure.INSTANCE);
                Retrofit.Builder retrofitBuilder = new Retrofit.Builder().baseUrl("https://api.ticketing.example/v2/");
                Converter.Factory converterFactory = KotlinSerializationConverterFactory.create(jsonSource, MediaType.get("application/json"));
                retrofitBuilder.addConverterFactory(converterFactory);
                OkHttpClient.Builder okHttpClient = ServiceGeneratorKt.getOkHttpClient(
                        appDependencies.context, true);
                // build() is called here on each run, so every get() call gets its own
                // OkHttpClient instance.
                retrofitBuilder.client(okHttpClient.build());
                Object service = retrofitBuilder.build().create(BankAccountService.class);
                // Throws instead of letting a null proxy be injected.
                Preconditions.checkNotNullFromProvides(service);
                return (BankAccountService) service;
            // Reached for every index other than 0 and 1, negative ones included.
            default:
                ContextHolder appDependencies2 = this.module;
                Json jsonSource2 = JsonKt.Json(Json.Default, BankAccountModuleProvideRefundServiceInlinedCreateServiceClosure.INSTANCE);
                Retrofit.Builder retrofitBuilder2 = new Retrofit.Builder().baseUrl("https://api.ticketing.example/v2/");
                Converter.Factory converterFactory2 = KotlinSerializationConverterFactory.create(jsonSource2, MediaType.get("application/json"));
                retrofitBuilder2.addConverterFactory(converterFactory2);
                OkHttpClient.Builder okHttpClient2 = ServiceGeneratorKt.getOkHttpClient(
                        appDependencies2.context, true);
                retrofitBuilder2.client(okHttpClient2.build());
                Object service2 = retrofitBuilder2.build().create(RefundService.class);
                Preconditions.checkNotNullFromProvides(service2);
                return (RefundService) service2;
        }
    }
}
