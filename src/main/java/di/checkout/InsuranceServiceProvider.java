/*
 * Supplies two dependencies by index: 0 returns the held application, and any other value builds
 * an InsuranceService. The service path builds a Json from Json.Default with the insurance closure
 * and adds it as a JSON converter to a Retrofit builder on the shared base address. It then
 * attaches an OkHttp client made from the application and creates the proxy, anew on each get()
 * call.
 */
package di.checkout;

import com.jakewharton.retrofit2.converter.kotlinx.serialization.KotlinSerializationConverterFactory;
import dagger.internal.Preconditions;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonKt;
import retrofit2.Converter;




import javax.inject.Provider;

import di2.ApplicationHolder;

import id.alderia.gits.checkout.data.service.InsuranceService;
import id.alderia.gits.checkout.di.PageInfoInsuranceModuleProvideInsuranceServiceInlinedCreateServiceClosure;
import id.alderia.gits.network.ServiceGeneratorKt;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;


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
        switch (this.index) {
            case 0:
                return this.module.application;
            // Covers every index but 0, including negative ones.
            default:
                ApplicationHolder moduleHolder = this.module;
                Json jsonSource = JsonKt.Json(Json.Default, PageInfoInsuranceModuleProvideInsuranceServiceInlinedCreateServiceClosure.INSTANCE);
                Retrofit.Builder retrofitBuilder = new Retrofit.Builder().baseUrl("https://api.ticketing.example/v2/");
                Converter.Factory converterFactory = KotlinSerializationConverterFactory.create(jsonSource, MediaType.get("application/json"));
                retrofitBuilder.addConverterFactory(converterFactory);
                OkHttpClient.Builder okHttpClient = ServiceGeneratorKt.getOkHttpClient(
                        moduleHolder.application, true);
                // build() makes a fresh client each time this branch runs, so clients are not
                // shared across calls.
                retrofitBuilder.client(okHttpClient.build());
                Object service = retrofitBuilder.build().create(InsuranceService.class);
                // Stops a null proxy from being handed out.
                Preconditions.checkNotNullFromProvides(service);
                return (InsuranceService) service;
        }
    }
}
