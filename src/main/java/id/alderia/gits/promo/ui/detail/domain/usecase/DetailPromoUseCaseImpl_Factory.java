/*
 * Builds DetailPromoUseCaseImpl objects for dependency injection by taking a DetailPromoRepository
 * from the wrapped provider and passing it to the constructor.
 */
package id.alderia.gits.promo.ui.detail.domain.usecase;

import javax.inject.Provider;

import id.alderia.gits.promo.ui.detail.domain.repository.DetailPromoRepository;

public final class DetailPromoUseCaseImpl_Factory implements Provider<DetailPromoUseCaseImpl> {
  private final Provider<DetailPromoRepository> detailPromoRepositoryProvider;

  public DetailPromoUseCaseImpl_Factory(
      Provider<DetailPromoRepository> detailPromoRepositoryProvider) {
    this.detailPromoRepositoryProvider = detailPromoRepositoryProvider;
  }

  @Override
  public DetailPromoUseCaseImpl get() {
    // The repository provider is asked on every call, so each get() yields a new use case; whether
    // the repository is shared depends on that provider's scope.
    return newInstance(detailPromoRepositoryProvider.get());
  }

  public static DetailPromoUseCaseImpl_Factory create(
      Provider<DetailPromoRepository> detailPromoRepositoryProvider) {
    return new DetailPromoUseCaseImpl_Factory(detailPromoRepositoryProvider);
  }

  public static DetailPromoUseCaseImpl newInstance(
      DetailPromoRepository detailPromoRepository) {
    return new DetailPromoUseCaseImpl(detailPromoRepository);
  }
}
