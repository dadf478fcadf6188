/*
 * Obtains a DetailPromoService from DetailPromoAppModule.provideDetailPromoService and throws
 * through checkNotNullFromProvides when the module returns null. The factory holds only the module
 * and keeps no result, so each get asks the module again unless the caller wraps it in
 * DoubleCheck, as both components do.
 */
package id.alderia.gits.promo.ui.detail.di;

import javax.inject.Provider;

import id.alderia.gits.promo.ui.detail.data.service.DetailPromoService;

import dagger.internal.Preconditions;

public final class DetailPromoAppModule_ProvideDetailPromoServiceFactory implements Provider<DetailPromoService> {
  private final DetailPromoAppModule module;

  public DetailPromoAppModule_ProvideDetailPromoServiceFactory(DetailPromoAppModule module) {
    this.module = module;
  }

  public static DetailPromoAppModule_ProvideDetailPromoServiceFactory create(
      DetailPromoAppModule module) {
    return new DetailPromoAppModule_ProvideDetailPromoServiceFactory(module);
  }

  public static DetailPromoService provideDetailPromoService(DetailPromoAppModule instance) {
    DetailPromoService service = instance.provideDetailPromoService();
    Preconditions.checkNotNullFromProvides(service);
    return service;
  }

  @Override
  public DetailPromoService get() {
    return provideDetailPromoService(module);
  }
}
