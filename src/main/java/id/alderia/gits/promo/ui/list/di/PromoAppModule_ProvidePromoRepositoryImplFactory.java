/*
 * Provides a PromoRepository by giving the module's providePromoRepositoryImpl method the
 * PromoService from its provider and checking that the result is not null.
 */
package id.alderia.gits.promo.ui.list.di;

import javax.inject.Provider;

import id.alderia.gits.promo.ui.list.data.service.PromoService;
import id.alderia.gits.promo.ui.list.domain.repository.PromoRepository;

import dagger.internal.Preconditions;

public final class PromoAppModule_ProvidePromoRepositoryImplFactory implements Provider<PromoRepository> {
  private final PromoAppModule module;

  private final Provider<PromoService> promoServiceProvider;

  public PromoAppModule_ProvidePromoRepositoryImplFactory(PromoAppModule module,
      Provider<PromoService> promoServiceProvider) {
    this.module = module;
    this.promoServiceProvider = promoServiceProvider;
  }

  @Override
  public PromoRepository get() {
    // The service is resolved before the module is called, on every get(); whether one repository
    // is shared depends on any caching wrapper around this factory.
    return providePromoRepositoryImpl(module, promoServiceProvider.get());
  }

  public static PromoAppModule_ProvidePromoRepositoryImplFactory create(PromoAppModule module,
      Provider<PromoService> promoServiceProvider) {
    return new PromoAppModule_ProvidePromoRepositoryImplFactory(module, promoServiceProvider);
  }

  public static PromoRepository providePromoRepositoryImpl(PromoAppModule instance,
      PromoService promoService) {
    PromoRepository repository = instance.providePromoRepositoryImpl(promoService);
    // A null repository throws NullPointerException here, so consumers never receive null.
    Preconditions.checkNotNullFromProvides(repository);
    return repository;
  }
}
