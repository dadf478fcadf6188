/*
 * Supplies one of two objects, depending on the id fixed at construction: id 0 returns the held
 * Application, and any other id builds a LoginService. The service comes from a Retrofit builder
 * with a fixed base URL, a kotlinx JSON converter for application/json, and an OkHttp client built
 * from the held application. Each call for a non-zero id builds a new Retrofit and service, since
 * nothing is cached.
 */
package di2;

import com.jakewharton.retrofit2.converter.kotlinx.serialization.KotlinSerializationConverterFactory;
import dagger.internal.Preconditions;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonKt;
import retrofit2.Converter;



import id.alderia.gits.authentication.ui.login.data.service.LoginService;
import id.alderia.gits.authentication.ui.login.di.LoginAppModuleProvideLoginServiceInlinedCreateServiceClosure;
import id.alderia.gits.network.ServiceGeneratorKt;

import javax.inject.Provider;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;


import retrofit2.Retrofit;


public final class LoginServiceProvider implements Provider {
  public final int id;
  public final ApplicationHolder module;

  public LoginServiceProvider(ApplicationHolder module, int id) {
    this.id = id;
    this.module = module;
  }

  @Override
  public Object get() {
    switch (id) {
      case 0:
        return module.application;
      default:
        {
          // Builds the login service with a JSON converter and the app's HTTP client
          ApplicationHolder holder = module;
          // Starts from Json.Default and applies the closure singleton's settings on top.
          Json json = JsonKt.Json(Json.Default, LoginAppModuleProvideLoginServiceInlinedCreateServiceClosure.INSTANCE);
          Retrofit.Builder builder = new Retrofit.Builder().baseUrl("https://api.app.example/v2/");
          Converter.Factory converterFactory = KotlinSerializationConverterFactory.create(json, MediaType.get("application/json"));
          builder.addConverterFactory(converterFactory);
          OkHttpClient.Builder okHttpClient = ServiceGeneratorKt.getOkHttpClient(holder.application, true);
          builder.client(okHttpClient.build());
          LoginService service = builder.build().create(LoginService.class);
          // Throws if create returned null, keeping Dagger's rule that provided values are
          // non-null.
          Preconditions.checkNotNullFromProvides(service);
          return service;
        }
    }
  }
}
