/*
 * Creates DetailPromoVM instances by resolving a Context, a coroutine context provider, the
 * concrete DetailPromoUseCaseImpl and a PreferenceStore from four providers and handing them to
 * the view model's constructor. The create method wraps providers in a factory for the object
 * graph, while newInstance builds a view model from values already in hand.
 */
package id.alderia.gits.promo.ui.detail.presentation;

import javax.inject.Provider;

import android.content.Context;

import id.gits.core.helper.coroutine.CoroutineContextProvider;
import id.alderia.gits.promo.ui.detail.domain.usecase.DetailPromoUseCaseImpl;

import prefs.PreferenceStore;

public final class DetailPromoVM_Factory implements Provider<DetailPromoVM> {
  private final Provider<Context> contextProvider;

  private final Provider<CoroutineContextProvider> coroutineContextProvider;

  private final Provider<DetailPromoUseCaseImpl> promoUseCaseImplProvider;

  private final Provider<PreferenceStore> preferenceProvider;

  public DetailPromoVM_Factory(Provider<Context> contextProvider,
      Provider<CoroutineContextProvider> coroutineContextProvider,
      Provider<DetailPromoUseCaseImpl> promoUseCaseImplProvider,
      Provider<PreferenceStore> preferenceProvider) {
    this.contextProvider = contextProvider;
    this.coroutineContextProvider = coroutineContextProvider;
    this.promoUseCaseImplProvider = promoUseCaseImplProvider;
    this.preferenceProvider = preferenceProvider;
  }

  @Override
  public DetailPromoVM get() {
    // All four providers are queried on every call, in constructor order, and nothing is cached,
    // so each get() returns a fresh view model.
    return newInstance(contextProvider.get(), coroutineContextProvider.get(), promoUseCaseImplProvider.get(), preferenceProvider.get());
  }

  public static DetailPromoVM_Factory create(Provider<Context> contextProvider,
      Provider<CoroutineContextProvider> coroutineContextProvider,
      Provider<DetailPromoUseCaseImpl> promoUseCaseImplProvider,
      Provider<PreferenceStore> preferenceProvider) {
    return new DetailPromoVM_Factory(contextProvider, coroutineContextProvider, promoUseCaseImplProvider, preferenceProvider);
  }

  /**
   * Argument order must match the DetailPromoVM constructor; the use case is typed as the
   * implementation class, not an interface.
   */
  public static DetailPromoVM newInstance(Context context,
      CoroutineContextProvider coroutineContextProvider,
      DetailPromoUseCaseImpl promoUseCaseImpl, PreferenceStore preference) {
    return new DetailPromoVM(context, coroutineContextProvider, promoUseCaseImpl, preference);
  }
}
