/*
 * Returns either the Context held by source or a newly built DocumentService, depending on the id
 * given at construction. The service combines a kotlinx Json configured through the verification
 * closure, a Retrofit JSON converter and an OkHttp client obtained from the same Context. Retrofit
 * then creates the DocumentService interface from them. Nothing is stored between calls, so every
 * non-zero-id get() repeats the whole build.
 */
package app.verification.di;

import com.jakewharton.retrofit2.converter.kotlinx.serialization.KotlinSerializationConverterFactory;
import dagger.internal.Preconditions;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonKt;
import retrofit2.Converter;

import app.context.ContextHolder;
import javax.inject.Provider;

import id.gits.alderia.feature.verification.data.service.DocumentService;
import id.gits.alderia.feature.verification.di.VerificationAppModuleProvideDocumentServiceInlinedCreateServiceClosure;
import id.alderia.gits.network.ServiceGeneratorKt;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class DocumentServiceProvider implements Provider {
    public final int id;
    public final ContextHolder source;

    public DocumentServiceProvider(ContextHolder source, int id) {
        this.id = id;
        this.source = source;
    }

    // id 0 provides the context, any other id builds the document service
    @Override
    public final Object get() {
        switch (id) {
            case 0:
                return this.source.context;
            default:
                {
                    ContextHolder contextHolder = this.source;
                    Json json = JsonKt.Json(Json.Default, VerificationAppModuleProvideDocumentServiceInlinedCreateServiceClosure.INSTANCE);
                    // Retrofit rejects a base URL whose path does not end in a slash, and this one
                    // does end in one.
                    Retrofit.Builder builder = new Retrofit.Builder().baseUrl("https://api.service.example/v2/");
                    Converter.Factory converterFactory = KotlinSerializationConverterFactory.create(json, MediaType.get("application/json"));
                    builder.addConverterFactory(converterFactory);
                    // The client is built from source's Context, so the holder must carry it
                    // before the first service request.
                    OkHttpClient.Builder okHttpClient = ServiceGeneratorKt.getOkHttpClient(contextHolder.context, true);
                    builder.client(okHttpClient.build());
                    // create returns a Retrofit proxy bound to the interface's annotated methods;
                    // the null check after it makes a missing service fail at once.
                    DocumentService service = builder.build().create(DocumentService.class);
                    Preconditions.checkNotNullFromProvides(service);
                    return service;
                }
        }
    }
}
