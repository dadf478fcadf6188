package app.profile.di;

import app.checks.AttributeTypeResolver;
import app.common.HashCombiner;
import app.converter.ConverterFactory;
import javax.inject.Provider;
import app.serialization.ConverterSource;
import app.serialization.JsonFactory;

import id.alderia.gits.api.service.ProfileService;
import id.alderia.gits.network.ServiceGeneratorKt;
import id.alderia.gits.profile.di.ProfileAppModuleProvideProfileServiceInlinedCreateServiceClosure;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Nothing is cached: each get() for a nonzero id builds a new HTTP client and service, so a single
 * shared instance has to come from scoping elsewhere.
 */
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
                    ConverterSource json = JsonFactory.create(ProfileAppModuleProvideProfileServiceInlinedCreateServiceClosure.INSTANCE);
                    Retrofit.Builder builder = new Retrofit.Builder().baseUrl("https://api.service.example/v2/");
                    // Bodies go through the service's JSON serializer under the application/json
                    // media type.
                    ConverterFactory converterFactory = HashCombiner.createRequestConverter(MediaType.Companion, "application/json", json);
                    builder.addConverterFactory(converterFactory);
                    OkHttpClient.Builder okHttpClient = ServiceGeneratorKt.getOkHttpClient(contextHolder.context, true);
                    builder.callFactory(HashCombiner.newOkHttpClient(okHttpClient, okHttpClient));
                    // The service is created only after the converter and client are set on the
                    // builder.
                    ProfileService service = builder.build().create(ProfileService.class);
                    AttributeTypeResolver.requireNonNull(service);
                    return service;
                }
        }
    }
}
