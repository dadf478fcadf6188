/*
 * Acts as a javax.inject Provider whose get pulls a context, a coroutine context provider, an API
 * dependency and preferences from the four injected providers and passes them to a view model
 * constructor. The id fixed at construction decides which constructor runs and how apiProvider's
 * result is cast. The caller must therefore pair id 0 with a provider of InsuranceRepository and
 * any other id with a provider of PaymentApi. Nothing is cached: each get call queries every
 * provider again and returns a new view model.
 */
package id.alderia.gits.checkout.presentation.pageinfoinsurance;

import android.content.Context;

import id.gits.core.helper.coroutine.CoroutineContextProvider;
import id.alderia.gits.payment.ui.paymentmethod.presentation.PaymentMethodVM;

import dagger.internal.InstanceFactory;
import insurance.InsuranceRepository;
import app.payment.PaymentApi;
import prefs.PreferenceStore;
import javax.inject.Provider;

/**
 * Creates one of two view models, picked by the id passed in at construction.
 */
public final class ViewModelFactoryProvider implements Provider {
  public final int id;

  public final Provider contextProvider;

  public final Provider coroutineProvider;

  public final Provider apiProvider;

  public final InstanceFactory preferenceProvider;

  public ViewModelFactoryProvider(Provider contextProvider, Provider coroutineProvider,
      Provider apiProvider, InstanceFactory preferenceProvider, int id) {
    this.id = id;
    this.contextProvider = contextProvider;
    this.coroutineProvider = coroutineProvider;
    this.apiProvider = apiProvider;
    this.preferenceProvider = preferenceProvider;
  }

  @Override
  public final Object get() {
    // A mismatched apiProvider makes the cast fail with ClassCastException when get is called, not
    // when the factory is constructed.
    switch (id) {
      case 0: {
        Context context = (Context) contextProvider.get();
        CoroutineContextProvider coroutine = (CoroutineContextProvider) coroutineProvider.get();
        InsuranceRepository repository = (InsuranceRepository) apiProvider.get();
        PreferenceStore preference = (PreferenceStore) preferenceProvider.get();
        return new PageInfoInsuranceViewModel(context, coroutine, repository, preference);
      }
      default: {
        Context context = (Context) contextProvider.get();
        CoroutineContextProvider coroutine = (CoroutineContextProvider) coroutineProvider.get();
        PaymentApi api = (PaymentApi) apiProvider.get();
        PreferenceStore preference = (PreferenceStore) preferenceProvider.get();
        return new PaymentMethodVM(context, coroutine, api, preference);
      }
    }
  }
}
