/*
 * Supplies either the held Context or a newly built ProfileService, chosen by the id fixed at
 * construction. The service path configures kotlinx Json and attaches it to Retrofit as a JSON
 * converter. It takes an OkHttp client built from the same Context and creates the Retrofit
 * interface. No result is cached, so each get() with a non-zero id builds a new client and a new
 * service.
 */
package app.profile.di;

import com.jakewharton.retrofit2.converter.kotlinx.serialization.KotlinSerializationConverterFactory;
import dagger.internal.Preconditions;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonKt;
import retrofit2.Converter;

import javax.inject.Provider;

import id.alderia.gits.api.service.ProfileService;
import id.alderia.gits.network.ServiceGeneratorKt;
import id.alderia.gits.profile.di.ProfileAppModuleProvideProfileServiceInlinedCreateServiceClosure;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class ProfileServiceProvider implements Provider {
    public final int id;
    public final ContextHolder source;

    public ProfileServiceProvider(ContextHolder source, int id) {
        this.id = id;
        this.source = source;
    }

    // id 0 provides the context, any other id builds the profile service
    @Override
    public final Object get() {
        switch (id) {
            case 0:
                return source.context;
            default:
                {
                    ContextHolder contextHolder = source;
                    // The Json instance is derived from Json.Default with the settings applied by
                    // the closure.
                    Json json = JsonKt.Json(Json.Default, ProfileAppModuleProvideProfileServiceInlinedCreateServiceClosure.INSTANCE);
                    Retrofit.Builder builder = new Retrofit.Builder().baseUrl("https://api.service.example/v2/");
                    // The converter makes Retrofit encode and decode bodies with this Json,
                    // labelled application/json.
                    Converter.Factory converterFactory = KotlinSerializationConverterFactory.create(json, MediaType.get("application/json"));
                    builder.addConverterFactory(converterFactory);
                    // The Context held by source feeds the OkHttp client builder, so source must
                    // already hold it when get() runs.
                    OkHttpClient.Builder okHttpClient = ServiceGeneratorKt.getOkHttpClient(contextHolder.context, true);
                    builder.client(okHttpClient.build());
                    ProfileService service = builder.build().create(ProfileService.class);
                    // Fails with an exception rather than handing a null service to the caller.
                    Preconditions.checkNotNullFromProvides(service);
                    return service;
                }
        }
    }
}
