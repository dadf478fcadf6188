/*
 * Creates PromoVM view models by collecting a Context, a CoroutineContextProvider, a
 * PromoUseCaseImpl and a PreferenceStore from four providers kept as fields. create only wraps the
 * providers. get reads all four and passes the values to newInstance, which calls the PromoVM
 * constructor with them in that same order. Each get() therefore builds a separate PromoVM, while
 * whether its dependencies are shared is left to the providers.
 */
package id.alderia.gits.promo.ui.list.presentation;

import javax.inject.Provider;

import android.content.Context;

import prefs.PreferenceStore;

import javax.inject.Provider;

import id.gits.core.helper.coroutine.CoroutineContextProvider;
import id.alderia.gits.promo.ui.list.domain.usecase.PromoUseCaseImpl;

public final class PromoVM_Factory implements Provider {
  private final Provider<Context> contextProvider;

  private final Provider<CoroutineContextProvider> coroutineContextProvider;

  private final Provider<PromoUseCaseImpl> promoUseCaseImplProvider;

  private final Provider<PreferenceStore> preferenceProvider;

  /**
   * The providers are only stored here. None of them is asked for a value until get() runs.
   */
  public PromoVM_Factory(Provider<Context> contextProvider,
      Provider<CoroutineContextProvider> coroutineContextProvider,
      Provider<PromoUseCaseImpl> promoUseCaseImplProvider,
      Provider<PreferenceStore> preferenceProvider) {
    this.contextProvider = contextProvider;
    this.coroutineContextProvider = coroutineContextProvider;
    this.promoUseCaseImplProvider = promoUseCaseImplProvider;
    this.preferenceProvider = preferenceProvider;
  }

  public static PromoVM_Factory create(Provider<Context> contextProvider,
      Provider<CoroutineContextProvider> coroutineContextProvider,
      Provider<PromoUseCaseImpl> promoUseCaseImplProvider,
      Provider<PreferenceStore> preferenceProvider) {
    return new PromoVM_Factory(contextProvider, coroutineContextProvider, promoUseCaseImplProvider, preferenceProvider);
  }

  /**
   * Arguments go to the PromoVM constructor in the same order: context, coroutine context, use
   * case, preferences. Callers holding ready values can skip the providers entirely.
   */
  public static PromoVM newInstance(Context context, CoroutineContextProvider coroutineContext,
      PromoUseCaseImpl promoUseCaseImpl, PreferenceStore preference) {
    return new PromoVM(context, coroutineContext, promoUseCaseImpl, preference);
  }

  @Override
  public PromoVM get() {
    // Java evaluates the arguments left to right, so the providers are queried in field order,
    // once each per call.
    return newInstance(contextProvider.get(), coroutineContextProvider.get(), promoUseCaseImplProvider.get(), preferenceProvider.get());
  }
}
