/*
 * Assembles the promo list object graph: a Builder collects a PromoAppModule and a KeyConfig, and
 * build() creates the component, whose initialize wires providers from the application context
 * through service, repository, use case and PromoVM up to a shared ViewModelProvider.Factory.
 * PromoVM is reachable only through a class-keyed map that the view model factory wraps. The
 * inject methods then write that factory and a PreferenceStore into PromoFragment or
 * InfoPromoFragment. Providers are stored in fields and must be created in dependency order, since
 * each factory captures the providers it needs when it is created.
 */
package id.alderia.gits.promo.ui.list.di;

import dagger.internal.DoubleCheck;
import dagger.internal.MapProviderFactory;
import javax.inject.Provider;

import app.injection.KeyConfig;
import injection.KeyConfigFactory;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import factory.SwitchingFactory;

import id.gits.core.helper.coroutine.CoroutineContextProvider;
import id.alderia.gits.promo.ui.list.data.service.PromoService;
import id.alderia.gits.promo.ui.list.domain.repository.PromoRepository;
import id.alderia.gits.promo.ui.list.domain.usecase.PromoUseCaseImpl;
import id.alderia.gits.promo.ui.list.domain.usecase.PromoUseCaseImpl_Factory;
import id.alderia.gits.promo.ui.list.presentation.InfoPromoFragment;
import id.alderia.gits.promo.ui.list.presentation.InfoPromoFragment_MembersInjector;
import id.alderia.gits.promo.ui.list.presentation.PromoFragment;
import id.alderia.gits.promo.ui.list.presentation.PromoFragment_MembersInjector;
import id.alderia.gits.promo.ui.list.presentation.PromoVM;
import id.alderia.gits.promo.ui.list.presentation.PromoVM_Factory;

import java.util.Objects;

import prefs.PreferenceStore;

import preferences.EncryptedPreferencesFactory;

import dagger.internal.Preconditions;

import viewmodel.ViewModelFactory;

public final class DaggerPromoAppComponent {
  private DaggerPromoAppComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    /**
     * Required; build() fails if it was never set.
     */
    private PromoAppModule promoAppModule;

    /**
     * Optional; a new KeyConfig is used when none is given.
     */
    private KeyConfig baseModule;

    private Builder() {
    }

    public Builder promoAppModule(PromoAppModule promoAppModule) {
      // A null module throws NullPointerException here at once instead of at build().
      this.promoAppModule = Objects.requireNonNull(promoAppModule);
      return this;
    }

    public Builder baseModule(KeyConfig baseModule) {
      this.baseModule = Objects.requireNonNull(baseModule);
      return this;
    }

    public PromoAppComponent build() {
      // Throws IllegalStateException when promoAppModule was never set.
      Preconditions.checkBuilderRequirement(promoAppModule, PromoAppModule.class);
      if (baseModule == null) {
        this.baseModule = new KeyConfig();
      }
      return new PromoAppComponentImpl(promoAppModule, baseModule);
    }
  }

  public static final class PromoAppComponentImpl implements PromoAppComponent {
    private final PromoAppComponentImpl promoAppComponentImpl = this;

    private Provider<Context> provideApplicationProvider;

    private Provider<CoroutineContextProvider> provideCoroutineContextProvider;

    private Provider<PromoService> providePromoServiceProvider;

    private Provider<PromoRepository> providePromoRepositoryImplProvider;

    private Provider<PromoUseCaseImpl> promoUseCaseImplProvider;

    private Provider<SharedPreferences> provideSharedPreferencesProvider;

    private Provider<PreferenceStore> preferenceFactoryProvider;

    private Provider<PromoVM> promoVMProvider;

    private Provider<ViewModelFactory> viewModelFactoryProvider;

    private Provider<ViewModelProvider.Factory> bindViewModelFactory$promo_prodReleaseProvider;

    private Provider mapOfClassOfAndProviderOfViewModelProvider;

    private Provider<ViewModel> bindPromoVM$promo_prodReleaseProvider;

    /**
     * Kept for the SharedPreferences built on each fragment injection.
     */
    private final KeyConfig baseModule;

    private PromoAppComponentImpl(PromoAppModule promoAppModule, KeyConfig baseModuleParam) {
      this.baseModule = baseModuleParam;
      initialize(promoAppModule, baseModuleParam);
    }

    private void initialize(final PromoAppModule promoAppModule, final KeyConfig baseModuleParam) {
      // The application context is cached with DoubleCheck, so every consumer shares one Context
      // from the module.
      this.provideApplicationProvider = DoubleCheck.provider(PromoAppModule_ProvideApplicationFactory.create(promoAppModule));
      // the int argument selects which binding the shared factory class provides
      this.provideCoroutineContextProvider = new KeyConfigFactory(baseModuleParam, 0);
      this.providePromoServiceProvider = DoubleCheck.provider(PromoAppModule_ProvidePromoServiceFactory.create(promoAppModule));
      // Both the service and the repository are cached for the life of this component; the use
      // case below is not, so each PromoVM gets its own use case over the shared repository.
      this.providePromoRepositoryImplProvider = DoubleCheck.provider(PromoAppModule_ProvidePromoRepositoryImplFactory.create(promoAppModule, providePromoServiceProvider));
      this.promoUseCaseImplProvider = PromoUseCaseImpl_Factory.create(providePromoRepositoryImplProvider);
      this.provideSharedPreferencesProvider = new EncryptedPreferencesFactory(baseModuleParam, provideApplicationProvider, 1);
      this.preferenceFactoryProvider = new SwitchingFactory(provideSharedPreferencesProvider, 1);
      // Built after all four of its dependencies exist; moving this line above them would pass
      // null providers into the factory.
      this.promoVMProvider = PromoVM_Factory.create(provideApplicationProvider, provideCoroutineContextProvider, promoUseCaseImplProvider, preferenceFactoryProvider);
      // The view model provider is left unscoped, so every lookup of PromoVM through the map
      // creates a new instance for the requesting store.
      this.bindPromoVM$promo_prodReleaseProvider = (Provider) promoVMProvider;
      // Sized for the single PromoVM entry; another view model would need its own put here, keyed
      // by its class.
      MapProviderFactory.Builder mapBuilder = MapProviderFactory.builder(1);
      mapBuilder.put(PromoVM.class, bindPromoVM$promo_prodReleaseProvider);
      this.mapOfClassOfAndProviderOfViewModelProvider = mapBuilder.build();
      // The map is wrapped into the view model factory, which is cached only by the DoubleCheck
      // below.
      this.viewModelFactoryProvider = new SwitchingFactory(mapOfClassOfAndProviderOfViewModelProvider, 2);
      // Fragments receive this cached factory, so all of them share one map.
      this.bindViewModelFactory$promo_prodReleaseProvider = DoubleCheck.provider((Provider) viewModelFactoryProvider);
    }

    @Override
    public void inject(PromoFragment promoFragment) {
      injectPromoFragment(promoFragment);
    }

    @Override
    public void inject(InfoPromoFragment infoPromoFragment) {
      injectInfoPromoFragment(infoPromoFragment);
    }

    /**
     * Both fragments get the same cached view model factory but a newly built PreferenceStore on
     * each injection.
     */
    private PromoFragment injectPromoFragment(PromoFragment instance) {
      PromoFragment_MembersInjector.injectViewModelFactory(instance, bindViewModelFactory$promo_prodReleaseProvider.get());
      PromoFragment_MembersInjector.injectPreference(instance, preferenceFactory());
      return instance;
    }

    private InfoPromoFragment injectInfoPromoFragment(InfoPromoFragment instance) {
      InfoPromoFragment_MembersInjector.injectViewModelFactory(instance, bindViewModelFactory$promo_prodReleaseProvider.get());
      InfoPromoFragment_MembersInjector.injectPreference(instance, preferenceFactory());
      return instance;
    }

    /**
     * Creates a new store on every call from freshly obtained SharedPreferences; the store PromoVM
     * receives comes from preferenceFactoryProvider instead.
     */
    private PreferenceStore preferenceFactory() {
      return new PreferenceStore(sharedPreferences());
    }

    /**
     * Uses the cached application context, so every store built here reads from the same context.
     */
    private SharedPreferences sharedPreferences() {
      return EncryptedPreferencesFactory.provideSharedPreferences(baseModule, provideApplicationProvider.get());
    }
  }
}
