/*
 * Creates TourPackageVM instances from a Context, a coroutine context provider and a
 * DetailPromoUseCase, each pulled from its provider per call. The use case is requested through
 * the interface, so whichever binding the graph supplies for DetailPromoUseCase is used.
 */
package id.alderia.gits.promo.ui.detail.tourpackage;

import javax.inject.Provider;

import android.content.Context;

import id.gits.core.helper.coroutine.CoroutineContextProvider;
import id.alderia.gits.promo.ui.detail.domain.usecase.DetailPromoUseCase;

public final class TourPackageVM_Factory implements Provider<TourPackageVM> {
  private final Provider<Context> contextProvider;

  private final Provider<CoroutineContextProvider> coroutineContextProvider;

  private final Provider<DetailPromoUseCase> detailPromoUseCaseProvider;

  public TourPackageVM_Factory(Provider<Context> contextProvider,
      Provider<CoroutineContextProvider> coroutineContextProvider,
      Provider<DetailPromoUseCase> detailPromoUseCaseProvider) {
    this.contextProvider = contextProvider;
    this.coroutineContextProvider = coroutineContextProvider;
    this.detailPromoUseCaseProvider = detailPromoUseCaseProvider;
  }

  @Override
  public TourPackageVM get() {
    // No instance is cached here; every get() constructs a new view model with the providers'
    // current results.
    return newInstance(contextProvider.get(), coroutineContextProvider.get(), detailPromoUseCaseProvider.get());
  }

  public static TourPackageVM_Factory create(Provider<Context> contextProvider,
      Provider<CoroutineContextProvider> coroutineContextProvider,
      Provider<DetailPromoUseCase> detailPromoUseCaseProvider) {
    return new TourPackageVM_Factory(contextProvider, coroutineContextProvider, detailPromoUseCaseProvider);
  }

  /**
   * Static so other code can build a view model from values it already holds, without going
   * through providers.
   */
  public static TourPackageVM newInstance(Context context,
      CoroutineContextProvider coroutineContextProvider,
      DetailPromoUseCase detailPromoUseCase) {
    return new TourPackageVM(context, coroutineContextProvider, detailPromoUseCase);
  }
}
