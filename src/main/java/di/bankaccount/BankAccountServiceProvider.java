package di.bankaccount;

import app.common.HashCombiner;

import javax.inject.Provider;

import json.ConverterSource;
import json.JsonFactory;

import converter.ConverterFactory;

import bankaccount.module.AppDependencies;

import id.alderia.gits.api.service.RefundService;
import id.alderia.gits.bankaccount.accountlist.data.service.BankAccountService;
import id.alderia.gits.bankaccount.accountlist.di.BankAccountModuleProvideBankAccountServiceInlinedCreateServiceClosure;
import id.alderia.gits.bankaccount.accountlist.di.BankAccountModuleProvideRefundServiceInlinedCreateServiceClosure;
import id.alderia.gits.network.ServiceGeneratorKt;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

import checks.AttributeTypeResolver;

/**
 * One provider class serves three bindings. Index 0 returns the context, 1 builds a
 * BankAccountService, and any other value builds a RefundService.
 */
public final class BankAccountServiceProvider implements Provider {
    public final int index;
    public final AppDependencies module;

    public BankAccountServiceProvider(
            AppDependencies appDependencies, int i) {
        this.index = i;
        this.module = appDependencies;
    }

    @Override
    public final Object get() {
        // Each call with index 1 or higher builds a new Retrofit instance and HTTP client. Nothing
        // here caches them, so callers that want one shared service must keep it themselves.
        switch (this.index) {
            case 0:
                return this.module.context;
            case 1:
                AppDependencies appDependencies = this.module;
                ConverterSource jsonSource = JsonFactory.create(BankAccountModuleProvideBankAccountServiceInlinedCreateServiceClosure.INSTANCE);
                MediaType.Companion companion = MediaType.Companion;
                // Both service branches repeat this base URL and media type, so a change in one
                // branch leaves the other unchanged.
                Retrofit.Builder retrofitBuilder = new Retrofit.Builder().baseUrl("https://api.ticketing.example/v2/");
                ConverterFactory converterFactory = HashCombiner.createConverterFactory(companion, "application/json", jsonSource);
                retrofitBuilder.addConverterFactory(converterFactory);
                // The client builder comes from the module's context, so both service branches
                // depend on that context.
                OkHttpClient.Builder okHttpClient = ServiceGeneratorKt.getOkHttpClient(
                        appDependencies.context, true);
                retrofitBuilder.callFactory(HashCombiner.buildClient(okHttpClient, okHttpClient));
                Object service = retrofitBuilder.build().create(BankAccountService.class);
                AttributeTypeResolver.checkNotNull(service);
                return (BankAccountService) service;
            // Any index other than 0 or 1 reaches this branch, so an unexpected index still yields
            // a RefundService rather than failing.
            default:
                AppDependencies appDependencies2 = this.module;
                ConverterSource jsonSource2 = JsonFactory.create(BankAccountModuleProvideRefundServiceInlinedCreateServiceClosure.INSTANCE);
                MediaType.Companion companion2 = MediaType.Companion;
                Retrofit.Builder retrofitBuilder2 = new Retrofit.Builder().baseUrl("https://api.ticketing.example/v2/");
                ConverterFactory converterFactory2 = HashCombiner.createConverterFactory(companion2, "application/json", jsonSource2);
                retrofitBuilder2.addConverterFactory(converterFactory2);
                OkHttpClient.Builder okHttpClient2 = ServiceGeneratorKt.getOkHttpClient(
                        appDependencies2.context, true);
                retrofitBuilder2.callFactory(HashCombiner.buildClient(okHttpClient2, okHttpClient2));
                Object service2 = retrofitBuilder2.build().create(RefundService.class);
                AttributeTypeResolver.checkNotNull(service2);
                return (RefundService) service2;
        }
    }
}
