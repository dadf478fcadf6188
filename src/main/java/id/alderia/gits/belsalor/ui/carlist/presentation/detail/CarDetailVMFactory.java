/*
 * Implements Provider by building a new CarDetailVM on each get call. It takes a Context, a
 * coroutine context provider and a CarDetailUseCase from three injected providers that are held in
 * public final fields.
 */
package id.alderia.gits.belsalor.ui.carlist.presentation.detail;

import android.content.Context;

import dependency.DependencyProvider;
import factory.Provider;
import id.gits.core.helper.coroutine.CoroutineContextProvider;
import app.injection.RetrofitFactory;
import provider.ContextProvider;
import app.holders.CarDetailUseCase;

public final class CarDetailVMFactory implements Provider {
  public final ContextProvider<Context> contextProvider;

  public final RetrofitFactory coroutineContextProvider;

  public final DependencyProvider useCaseProvider;

  public CarDetailVMFactory(ContextProvider<Context> contextProvider, RetrofitFactory coroutineContextProvider, DependencyProvider useCaseProvider) {
    this.contextProvider = contextProvider;
    this.coroutineContextProvider = coroutineContextProvider;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public final Object get() {
    Context context = contextProvider.get();
    // The value from this RetrofitFactory-typed field is cast to CoroutineContextProvider, so get
    // throws ClassCastException if the provider returns any other type.
    CoroutineContextProvider coroutineProvider = (CoroutineContextProvider) coroutineContextProvider.get();
    // The use case is fetched on every call rather than in the constructor, so each CarDetailVM
    // receives whatever useCaseProvider returns at that moment.
    CarDetailUseCase useCase = (CarDetailUseCase) useCaseProvider.get();
    return new CarDetailVM(context, coroutineProvider, useCase);
  }
}
