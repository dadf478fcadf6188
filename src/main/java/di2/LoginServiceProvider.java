package di2;

import app.common.HashCombiner;

import converter.ConverterFactory;

import id.alderia.gits.authentication.ui.login.data.service.LoginService;
import id.alderia.gits.authentication.ui.login.di.LoginAppModuleProvideLoginServiceInlinedCreateServiceClosure;
import id.alderia.gits.network.ServiceGeneratorKt;

import javax.inject.Provider;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;

import resolve.AttributeTypeResolver;

import retrofit2.Retrofit;

import serialization.ConverterSource;
import serialization.JsonFactory;

public final class LoginServiceProvider implements Provider {
  public final int id;
  public final ApplicationHolder module;

  public LoginServiceProvider(ApplicationHolder module, int id) {
    this.id = id;
    this.module = module;
  }

  @Override
  public Object get() {
    // Id 0 returns the stored Application. Every other id builds a new LoginService on each call,
    // with nothing cached.
    switch (id) {
      case 0:
        return module.application;
      default:
        {
          // Builds the login service with a JSON converter and the app's HTTP client
          ApplicationHolder holder = module;
          ConverterSource json = JsonFactory.create(LoginAppModuleProvideLoginServiceInlinedCreateServiceClosure.INSTANCE);
          // Retrofit requires a base URL that ends in '/', or relative service paths fail to
          // resolve.
          Retrofit.Builder builder = new Retrofit.Builder().baseUrl("https://api.app.example/v2/");
          ConverterFactory converterFactory = HashCombiner.jsonConverterFactory(MediaType.Companion, "application/json", json);
          builder.addConverterFactory(converterFactory);
          OkHttpClient.Builder okHttpClient = ServiceGeneratorKt.getOkHttpClient(holder.application, true);
          builder.callFactory(HashCombiner.buildClient(okHttpClient, okHttpClient));
          // Retrofit creates the service from the interface's annotations, so build() must run
          // after the converter and call factory are set.
          LoginService service = builder.build().create(LoginService.class);
          AttributeTypeResolver.requireNonNull(service);
          return service;
        }
    }
  }
}
