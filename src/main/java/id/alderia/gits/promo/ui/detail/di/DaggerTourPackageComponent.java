/*
 * Builds the dependency graph for DetailPromoTourPackageActivity in the same shape as the detail
 * promo component. A Builder requires DetailPromoAppModule and defaults KeyConfig to a new
 * instance, the constructor wires all providers in initialize, and inject sets a PreferenceStore
 * and a cached ViewModelProvider.Factory on the activity. The factory's one-entry map links
 * TourPackageVM.class to a cached TourPackageVM provider. Unlike the detail promo graph, the use
 * case comes from the module's provideDetailPromoUseCaseImpl and is cached per component.
 */
package id.alderia.gits.promo.ui.detail.di;

import dagger.internal.DoubleCheck;
import dagger.internal.MapProviderFactory;
import javax.inject.Provider;

import preferences.EncryptedPreferencesFactory;

import factory.SwitchingFactory;

import prefs.PreferenceStore;

import viewmodel.ViewModelFactory;

import app.injection.KeyConfig;
import app.injection.RetrofitFactory;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import id.gits.core.helper.coroutine.CoroutineContextProvider;
import id.alderia.gits.promo.ui.detail.data.service.DetailPromoService;
import id.alderia.gits.promo.ui.detail.domain.repository.DetailPromoRepository;
import id.alderia.gits.promo.ui.detail.domain.usecase.DetailPromoUseCase;
import id.alderia.gits.promo.ui.detail.tourpackage.DetailPromoTourPackageActivity;
import id.alderia.gits.promo.ui.detail.tourpackage.DetailPromoTourPackageActivity_MembersInjector;
import id.alderia.gits.promo.ui.detail.tourpackage.TourPackageVM;
import id.alderia.gits.promo.ui.detail.tourpackage.TourPackageVM_Factory;

import java.util.Objects;

import dagger.internal.Preconditions;

public final class DaggerTourPackageComponent {
  private DaggerTourPackageComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each setter throws on null. Leaving baseModule unset is allowed, and build handles that case.
   */
  public static final class Builder {
    private DetailPromoAppModule detailPromoAppModule;

    private KeyConfig baseModule;

    private Builder() {
    }

    public Builder detailPromoAppModule(DetailPromoAppModule detailPromoAppModule) {
      this.detailPromoAppModule = Objects.requireNonNull(detailPromoAppModule);
      return this;
    }

    public Builder baseModule(KeyConfig baseModule) {
      this.baseModule = Objects.requireNonNull(baseModule);
      return this;
    }

    /**
     * Throws through checkBuilderRequirement if detailPromoAppModule is missing. Every call yields
     * a separate component with its own cached instances.
     */
    public TourPackageComponent build() {
      Preconditions.checkBuilderRequirement(detailPromoAppModule, DetailPromoAppModule.class);
      if (baseModule == null) {
        this.baseModule = new KeyConfig();
      }
      return new TourPackageComponentImpl(detailPromoAppModule, baseModule);
    }
  }

  public static final class TourPackageComponentImpl implements TourPackageComponent {
    private final KeyConfig baseModule;

    private final TourPackageComponentImpl tourPackageComponentImpl = this;

    private Provider<Context> provideApplicationProvider;

    private Provider<CoroutineContextProvider> provideCoroutineContextProvider;

    private Provider<DetailPromoService> provideDetailPromoServiceProvider;

    private Provider<DetailPromoRepository> provideDetailPromoRepositoryImplProvider;

    private Provider<DetailPromoUseCase> provideDetailPromoUseCaseImplProvider;

    private Provider<TourPackageVM> tourPackageVMProvider;

    private Provider<ViewModel> bindDetailTourPackageVM$promo_prodReleaseProvider;

    private Provider mapOfClassOfAndProviderOfViewModelProvider;

    private Provider<ViewModelFactory> viewModelFactoryProvider;

    private Provider<ViewModelProvider.Factory> bindViewModelFactory$promo_prodReleaseProvider;

    private TourPackageComponentImpl(DetailPromoAppModule detailPromoAppModuleParam,
        KeyConfig baseModuleParam) {
      this.baseModule = baseModuleParam;

      initialize(detailPromoAppModuleParam, baseModuleParam);
    }

    /**
     * Providers are created in dependency order because each create call captures the provider
     * references as they stand: service, then repository, then use case, then view model, and
     * finally the map and the factory built on it.
     */
    private void initialize(final DetailPromoAppModule detailPromoAppModuleParam,
        final KeyConfig baseModuleParam) {
      this.provideApplicationProvider = DoubleCheck.provider(DetailPromoAppModule_ProvideApplicationFactory.create(detailPromoAppModuleParam));
      this.provideCoroutineContextProvider = (Provider) new RetrofitFactory(baseModuleParam, 0);
      this.provideDetailPromoServiceProvider = DoubleCheck.provider(DetailPromoAppModule_ProvideDetailPromoServiceFactory.create(detailPromoAppModuleParam));
      this.provideDetailPromoRepositoryImplProvider = DoubleCheck.provider(DetailPromoAppModule_ProvideDetailPromoRepositoryImplFactory.create(detailPromoAppModuleParam, provideDetailPromoServiceProvider));
      // Wrapped in DoubleCheck, so TourPackageVM and any other consumer in this component share
      // one use case built from the cached repository.
      this.provideDetailPromoUseCaseImplProvider = DoubleCheck.provider(DetailPromoAppModule_ProvideDetailPromoUseCaseImplFactory.create(detailPromoAppModuleParam, provideDetailPromoRepositoryImplProvider));
      // TourPackageVM_Factory takes three providers here, and no preference provider is involved
      // in building the view model.
      this.tourPackageVMProvider = TourPackageVM_Factory.create(provideApplicationProvider, provideCoroutineContextProvider, provideDetailPromoUseCaseImplProvider);
      // Caching makes every lookup of TourPackageVM.class through the view model factory return
      // the same instance for this component.
      this.bindDetailTourPackageVM$promo_prodReleaseProvider = DoubleCheck.provider((Provider) tourPackageVMProvider);
      MapProviderFactory.Builder mapBuilder = MapProviderFactory.builder(1);
      mapBuilder.put(TourPackageVM.class, bindDetailTourPackageVM$promo_prodReleaseProvider);
      this.mapOfClassOfAndProviderOfViewModelProvider = mapBuilder.build();
      // The shared factory builds a different object depending on the selector argument.
      this.viewModelFactoryProvider = new SwitchingFactory(mapOfClassOfAndProviderOfViewModelProvider, 2);
      // The ViewModelProvider.Factory is created on the first get and reused for later injections.
      this.bindViewModelFactory$promo_prodReleaseProvider = DoubleCheck.provider((Provider) viewModelFactoryProvider);
    }

    @Override
    public void inject(DetailPromoTourPackageActivity detailPromoTourPackageActivity) {
      injectDetailPromoTourPackageActivity(detailPromoTourPackageActivity);
    }

    /**
     * Sets the preference before the view model factory. Each call builds a new PreferenceStore
     * but reuses the cached factory.
     */
    private DetailPromoTourPackageActivity injectDetailPromoTourPackageActivity(
        DetailPromoTourPackageActivity instance) {
      DetailPromoTourPackageActivity_MembersInjector.injectPreference(instance, preferenceFactory());
      DetailPromoTourPackageActivity_MembersInjector.injectViewModelFactory(instance, bindViewModelFactory$promo_prodReleaseProvider.get());
      return instance;
    }

    /**
     * Fetched fresh on each call, from the cached application context and the KeyConfig kept by
     * the constructor.
     */
    private SharedPreferences sharedPreferences() {
      return EncryptedPreferencesFactory.provideSharedPreferences(baseModule, provideApplicationProvider.get());
    }

    /**
     * Wraps a newly obtained SharedPreferences in a new PreferenceStore, so two injected
     * activities never share the store object.
     */
    private PreferenceStore preferenceFactory() {
      return new PreferenceStore(sharedPreferences());
    }
  }
}
