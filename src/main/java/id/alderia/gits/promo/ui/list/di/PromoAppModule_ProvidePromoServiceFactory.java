/*
 * Supplies a PromoService from the module, failing on a null result.
 */
package id.alderia.gits.promo.ui.list.di;

import javax.inject.Provider;

import id.alderia.gits.promo.ui.list.data.service.PromoService;

import dagger.internal.Preconditions;

public final class PromoAppModule_ProvidePromoServiceFactory implements Provider<PromoService> {
  private final PromoAppModule module;

  public PromoAppModule_ProvidePromoServiceFactory(PromoAppModule module) {
    this.module = module;
  }

  @Override
  public PromoService get() {
    // Each get() calls the module again; the component caches this provider with DoubleCheck so
    // that one service is shared.
    return providePromoService(module);
  }

  public static PromoAppModule_ProvidePromoServiceFactory create(PromoAppModule module) {
    return new PromoAppModule_ProvidePromoServiceFactory(module);
  }

  public static PromoService providePromoService(PromoAppModule instance) {
    PromoService service = instance.providePromoService();
    // Throws NullPointerException if the module returned null.
    Preconditions.checkNotNullFromProvides(service);
    return service;
  }
}
