/*
 * Supplies PromoRepositoryImpl objects by passing the PromoService from its provider into the
 * repository constructor.
 */
package id.alderia.gits.promo.ui.list.data.repository;

import javax.inject.Provider;

import id.alderia.gits.promo.ui.list.data.service.PromoService;

public final class PromoRepositoryImpl_Factory implements Provider<PromoRepositoryImpl> {
  private final Provider<PromoService> promoServiceProvider;

  public PromoRepositoryImpl_Factory(Provider<PromoService> promoServiceProvider) {
    this.promoServiceProvider = promoServiceProvider;
  }

  @Override
  public PromoRepositoryImpl get() {
    // The service is fetched on every call and a new repository is built each time; any caching
    // comes from whatever wraps this factory.
    return newInstance(promoServiceProvider.get());
  }

  public static PromoRepositoryImpl_Factory create(
      Provider<PromoService> promoServiceProvider) {
    return new PromoRepositoryImpl_Factory(promoServiceProvider);
  }

  public static PromoRepositoryImpl newInstance(PromoService promoService) {
    return new PromoRepositoryImpl(promoService);
  }
}
