/*
 * Builds the dependency graph for DetailPromoFragment. The Builder collects a required
 * DetailPromoAppModule and an optional KeyConfig, build creates DetailPromoAppComponentImpl, and
 * its constructor wires every provider once in initialize. inject then gives the fragment two
 * things: a cached ViewModelProvider.Factory whose one-entry map links DetailPromoVM.class to a
 * cached DetailPromoVM provider, and a newly built PreferenceStore. Each component instance keeps
 * its own cached objects, so two builds never share a view model, service or repository.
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
import id.alderia.gits.promo.ui.detail.domain.usecase.DetailPromoUseCaseImpl;
import id.alderia.gits.promo.ui.detail.domain.usecase.DetailPromoUseCaseImpl_Factory;
import id.alderia.gits.promo.ui.detail.presentation.DetailPromoFragment;
import id.alderia.gits.promo.ui.detail.presentation.DetailPromoFragment_MembersInjector;
import id.alderia.gits.promo.ui.detail.presentation.DetailPromoVM;
import id.alderia.gits.promo.ui.detail.presentation.DetailPromoVM_Factory;

import java.util.Objects;

import dagger.internal.Preconditions;

public final class DaggerDetailPromoAppComponent {
  private DaggerDetailPromoAppComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The setters reject null at once through Objects.requireNonNull, so a module that was never
   * supplied can only show up as an unset field when build runs.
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
     * Throws from checkBuilderRequirement when detailPromoAppModule was never set, while a missing
     * KeyConfig is replaced by a default one. Each call returns a new, independent component.
     */
    public DetailPromoAppComponent build() {
      Preconditions.checkBuilderRequirement(detailPromoAppModule, DetailPromoAppModule.class);
      if (baseModule == null) {
        this.baseModule = new KeyConfig();
      }
      return new DetailPromoAppComponentImpl(detailPromoAppModule, baseModule);
    }
  }

  public static final class DetailPromoAppComponentImpl implements DetailPromoAppComponent {
    private final KeyConfig baseModule;

    private final DetailPromoAppComponentImpl detailPromoAppComponentImpl = this;

    private Provider<Context> provideApplicationProvider;

    private Provider<SharedPreferences> provideSharedPreferencesProvider;

    private Provider<CoroutineContextProvider> provideCoroutineContextProvider;

    private Provider<DetailPromoService> provideDetailPromoServiceProvider;

    private Provider<DetailPromoRepository> provideDetailPromoRepositoryImplProvider;

    private Provider<PreferenceStore> preferenceFactoryProvider;

    private Provider<DetailPromoUseCaseImpl> detailPromoUseCaseImplProvider;

    private Provider<DetailPromoVM> detailPromoVMProvider;

    private Provider<ViewModel> bindDetailPromoVM$promo_prodReleaseProvider;

    private Provider mapOfClassOfAndProviderOfViewModelProvider;

    private Provider<ViewModelFactory> viewModelFactoryProvider;

    private Provider<ViewModelProvider.Factory> bindViewModelFactory$promo_prodReleaseProvider;

    private DetailPromoAppComponentImpl(DetailPromoAppModule detailPromoAppModuleParam,
        KeyConfig baseModuleParam) {
      this.baseModule = baseModuleParam;

      initialize(detailPromoAppModuleParam, baseModuleParam);
    }

    /**
     * Order matters because each factory receives the current value of the provider fields it
     * depends on, so a field read before it is assigned would be captured as null. For example,
     * the service provider is assigned before the repository provider that wraps it, and the view
     * model provider is assigned before the map that holds it.
     */
    private void initialize(final DetailPromoAppModule detailPromoAppModuleParam,
        final KeyConfig baseModuleParam) {
      // DoubleCheck caches the first result, so the module's provideApplication runs at most once
      // per component.
      this.provideApplicationProvider = DoubleCheck.provider(DetailPromoAppModule_ProvideApplicationFactory.create(detailPromoAppModuleParam));
      this.provideCoroutineContextProvider = (Provider) new RetrofitFactory(baseModuleParam, 0);
      this.provideDetailPromoServiceProvider = DoubleCheck.provider(DetailPromoAppModule_ProvideDetailPromoServiceFactory.create(detailPromoAppModuleParam));
      // Cached, so every DetailPromoUseCaseImpl built here shares one repository, and the service
      // behind that repository is fetched once.
      this.provideDetailPromoRepositoryImplProvider = DoubleCheck.provider(DetailPromoAppModule_ProvideDetailPromoRepositoryImplFactory.create(detailPromoAppModuleParam, provideDetailPromoServiceProvider));
      this.provideSharedPreferencesProvider = new EncryptedPreferencesFactory(baseModuleParam, provideApplicationProvider, 1);
      // The shared factory builds a different object depending on the selector argument.
      this.preferenceFactoryProvider = new SwitchingFactory(provideSharedPreferencesProvider, 1);
      // Not wrapped in DoubleCheck, so each get builds a new use case, although the repository
      // inside it is always the cached one.
      this.detailPromoUseCaseImplProvider = DetailPromoUseCaseImpl_Factory.create(provideDetailPromoRepositoryImplProvider);
      this.detailPromoVMProvider = DetailPromoVM_Factory.create(provideApplicationProvider, provideCoroutineContextProvider, detailPromoUseCaseImplProvider, preferenceFactoryProvider);
      // Caching here means the view model factory hands back the same DetailPromoVM for every
      // request within this component.
      this.bindDetailPromoVM$promo_prodReleaseProvider = DoubleCheck.provider((Provider) detailPromoVMProvider);
      // The map is sized for the single entry it holds, and a view model class that is not put
      // here has no entry in it.
      MapProviderFactory.Builder mapBuilder = MapProviderFactory.builder(1);
      mapBuilder.put(DetailPromoVM.class, bindDetailPromoVM$promo_prodReleaseProvider);
      this.mapOfClassOfAndProviderOfViewModelProvider = mapBuilder.build();
      this.viewModelFactoryProvider = new SwitchingFactory(mapOfClassOfAndProviderOfViewModelProvider, 2);
      this.bindViewModelFactory$promo_prodReleaseProvider = DoubleCheck.provider((Provider) viewModelFactoryProvider);
    }

    @Override
    public void inject(DetailPromoFragment detailPromoFragment) {
      injectDetailPromoFragment(detailPromoFragment);
    }

    private DetailPromoFragment injectDetailPromoFragment(DetailPromoFragment instance) {
      // The factory is cached, so repeated injections share it, while preferenceFactory builds a
      // new PreferenceStore on every call.
      instance.viewModelFactory = bindViewModelFactory$promo_prodReleaseProvider.get();
      DetailPromoFragment_MembersInjector.injectPreference(instance, preferenceFactory());
      return instance;
    }

    /**
     * Reads the application context from the cached provider and passes it, together with the
     * KeyConfig, to the static EncryptedPreferencesFactory method rather than going through
     * provideSharedPreferencesProvider.
     */
    private SharedPreferences sharedPreferences() {
      return EncryptedPreferencesFactory.provideSharedPreferences(baseModule, provideApplicationProvider.get());
    }

    private PreferenceStore preferenceFactory() {
      return new PreferenceStore(sharedPreferences());
    }
  }
}
