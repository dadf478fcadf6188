/*
 * Provider that returns one object chosen by the id fixed at construction: id 0 gives the module's
 * Application, ids 1 to 4 build Retrofit services, and any other id builds the voucher service.
 * Each service branch runs the same pipeline: a Json configured by a per-service closure, a
 * Retrofit builder with the shared base URL, a JSON converter, and an OkHttp client built from the
 * application. Nothing is cached, so each get call builds a new Json, Retrofit, client and
 * service; callers wanting a single instance have to keep it themselves.
 */
package injection;

import com.jakewharton.retrofit2.converter.kotlinx.serialization.KotlinSerializationConverterFactory;
import dagger.internal.Preconditions;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonKt;
import retrofit2.Converter;



import id.alderia.gits.api.service.CountryCodeService;
import id.alderia.gits.api.service.ProfileService;
import id.alderia.gits.pritadex.ui.buslist.service.DorreRoListService;
import id.alderia.gits.pritadex.ui.tripdetail.di.TripDetailModuleProvideDorreRoListServiceInlinedCreateServiceClosure;
import id.alderia.gits.pritadex.ui.tripdetail.di.TripDetailModuleProvideCountryCodeServiceInlinedCreateServiceClosure;
import id.alderia.gits.pritadex.ui.tripdetail.di.TripDetailModuleProvideProfileServiceInlinedCreateServiceClosure;
import id.alderia.gits.pritadex.ui.tripdetail.di.TripDetailModuleProvideTripDetailServiceInlinedCreateServiceClosure;
import id.alderia.gits.pritadex.ui.tripdetail.di.TripDetailModuleProvideVoucherServiceInlinedCreateServiceClosure;
import id.alderia.gits.pritadex.ui.tripdetail.service.TripDetailService;
import id.alderia.gits.network.ServiceGeneratorKt;
import id.alderia.gits.voucher.data.service.VoucherService;


import okhttp3.MediaType;
import okhttp3.OkHttpClient;


import javax.inject.Provider;
import retrofit2.Retrofit;

public final class ServiceProvider implements Provider {
    public final ApplicationModule module;

    /**
     * Selects the branch in get; negative values and values above 4 all reach the voucher default.
     */
    public final int id;

    public ServiceProvider(ApplicationModule applicationModule, int id) {
        this.id = id;
        this.module = applicationModule;
    }

    /**
     * Returns Object because the class implements raw Provider; callers cast to the type matching
     * their id.
     */
    @Override
    public final Object get() {
        // For example id 3 yields a ProfileService, while id 7 or -1 yields a VoucherService.
        switch (this.id) {
            case 0:
                // Returns the stored Application as is, building nothing.
                return this.module.application;
            case 1:
                {
                    ApplicationModule applicationModule = this.module;
                    // Starts from Json.Default and lets the closure adjust the settings used to
                    // decode this service's responses.
                    Json json = JsonKt.Json(Json.Default, TripDetailModuleProvideDorreRoListServiceInlinedCreateServiceClosure.INSTANCE);
                    // Retrofit requires the base URL to end with a slash, so relative endpoint
                    // paths resolve beneath v2/.
                    Retrofit.Builder builder = new Retrofit.Builder().baseUrl("https://api.transit.example/v2/");
                    // The converter declares application/json as the media type of request bodies
                    // it writes.
                    Converter.Factory converterFactory = KotlinSerializationConverterFactory.create(json, MediaType.get("application/json"));
                    builder.addConverterFactory(converterFactory);
                    // The helper returns a builder, so build() on the next line makes a new client
                    // on every call.
                    OkHttpClient.Builder okHttpClient = ServiceGeneratorKt.getOkHttpClient(applicationModule.application, true);
                    builder.client(okHttpClient.build());
                    // create returns a proxy implementing the interface, whose requests run on the
                    // client and converter set above.
                    DorreRoListService service = builder.build().create(DorreRoListService.class);
                    // Throws if the built service is null, so no null ever leaves a provides
                    // branch.
                    Preconditions.checkNotNullFromProvides(service);
                    return service;
                }
            case 2:
                {
                    ApplicationModule applicationModule = this.module;
                    // Same pipeline as case 1; only the Json closure and the service interface
                    // differ.
                    Json json = JsonKt.Json(Json.Default, TripDetailModuleProvideCountryCodeServiceInlinedCreateServiceClosure.INSTANCE);
                    Retrofit.Builder builder = new Retrofit.Builder().baseUrl("https://api.transit.example/v2/");
                    Converter.Factory converterFactory = KotlinSerializationConverterFactory.create(json, MediaType.get("application/json"));
                    builder.addConverterFactory(converterFactory);
                    OkHttpClient.Builder okHttpClient = ServiceGeneratorKt.getOkHttpClient(applicationModule.application, true);
                    builder.client(okHttpClient.build());
                    CountryCodeService service = builder.build().create(CountryCodeService.class);
                    Preconditions.checkNotNullFromProvides(service);
                    return service;
                }
            case 3:
                {
                    ApplicationModule applicationModule = this.module;
                    // Same pipeline again, with the profile closure and ProfileService.
                    Json json = JsonKt.Json(Json.Default, TripDetailModuleProvideProfileServiceInlinedCreateServiceClosure.INSTANCE);
                    Retrofit.Builder builder = new Retrofit.Builder().baseUrl("https://api.transit.example/v2/");
                    Converter.Factory converterFactory = KotlinSerializationConverterFactory.create(json, MediaType.get("application/json"));
                    builder.addConverterFactory(converterFactory);
                    OkHttpClient.Builder okHttpClient = ServiceGeneratorKt.getOkHttpClient(applicationModule.application, true);
                    builder.client(okHttpClient.build());
                    ProfileService service = builder.build().create(ProfileService.class);
                    Preconditions.checkNotNullFromProvides(service);
                    return service;
                }
            case 4:
                {
                    ApplicationModule applicationModule = this.module;
                    // Same pipeline again, with the trip detail closure and TripDetailService.
                    Json json = JsonKt.Json(Json.Default, TripDetailModuleProvideTripDetailServiceInlinedCreateServiceClosure.INSTANCE);
                    Retrofit.Builder builder = new Retrofit.Builder().baseUrl("https://api.transit.example/v2/");
                    Converter.Factory converterFactory = KotlinSerializationConverterFactory.create(json, MediaType.get("application/json"));
                    builder.addConverterFactory(converterFactory);
                    OkHttpClient.Builder okHttpClient = ServiceGeneratorKt.getOkHttpClient(applicationModule.application, true);
                    builder.client(okHttpClient.build());
                    TripDetailService service = builder.build().create(TripDetailService.class);
                    Preconditions.checkNotNullFromProvides(service);
                    return service;
                }
            // Catches every id outside 0 to 4, not only 5.
            default:
                {
                    ApplicationModule applicationModule = this.module;
                    // Same pipeline again, with the voucher closure and VoucherService.
                    Json json = JsonKt.Json(Json.Default, TripDetailModuleProvideVoucherServiceInlinedCreateServiceClosure.INSTANCE);
                    Retrofit.Builder builder = new Retrofit.Builder().baseUrl("https://api.transit.example/v2/");
                    Converter.Factory converterFactory = KotlinSerializationConverterFactory.create(json, MediaType.get("application/json"));
                    builder.addConverterFactory(converterFactory);
                    OkHttpClient.Builder okHttpClient = ServiceGeneratorKt.getOkHttpClient(applicationModule.application, true);
                    builder.client(okHttpClient.build());
                    VoucherService service = builder.build().create(VoucherService.class);
                    Preconditions.checkNotNullFromProvides(service);
                    return service;
                }
        }
    }
}
