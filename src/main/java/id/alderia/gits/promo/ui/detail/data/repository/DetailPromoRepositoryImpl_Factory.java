/*
 * Supplies DetailPromoRepositoryImpl instances: get pulls a DetailPromoService from the wrapped
 * provider and passes it to newInstance, which calls the constructor. Nothing is cached here, so
 * each get call builds a new repository and triggers one service lookup.
 */
package id.alderia.gits.promo.ui.detail.data.repository;

import javax.inject.Provider;

import javax.inject.Provider;

import id.alderia.gits.promo.ui.detail.data.service.DetailPromoService;

public final class DetailPromoRepositoryImpl_Factory implements Provider<DetailPromoRepositoryImpl> {
  private final Provider<DetailPromoService> detailPromoServiceProvider;

  public DetailPromoRepositoryImpl_Factory(
      Provider<DetailPromoService> detailPromoServiceProvider) {
    this.detailPromoServiceProvider = detailPromoServiceProvider;
  }

  public static DetailPromoRepositoryImpl_Factory create(
      Provider<DetailPromoService> detailPromoServiceProvider) {
    return new DetailPromoRepositoryImpl_Factory(detailPromoServiceProvider);
  }

  /**
   * Lets a caller that already holds a service build a repository without going through a
   * provider.
   */
  public static DetailPromoRepositoryImpl newInstance(DetailPromoService detailPromoService) {
    return new DetailPromoRepositoryImpl(detailPromoService);
  }

  @Override
  public DetailPromoRepositoryImpl get() {
    return newInstance(detailPromoServiceProvider.get());
  }
}
