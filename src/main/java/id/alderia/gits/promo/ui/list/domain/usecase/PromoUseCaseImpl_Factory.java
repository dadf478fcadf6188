/*
 * Builds a PromoUseCaseImpl for dependency injection, taking the PromoRepository it needs from a
 * provider held since construction.
 */
package id.alderia.gits.promo.ui.list.domain.usecase;

import javax.inject.Provider;

import javax.inject.Provider;

import id.alderia.gits.promo.ui.list.domain.repository.PromoRepository;

public final class PromoUseCaseImpl_Factory implements Provider {
  private final Provider<PromoRepository> promoRepositoryProvider;

  public PromoUseCaseImpl_Factory(Provider<PromoRepository> promoRepositoryProvider) {
    this.promoRepositoryProvider = promoRepositoryProvider;
  }

  public static PromoUseCaseImpl_Factory create(
      Provider<PromoRepository> promoRepositoryProvider) {
    return new PromoUseCaseImpl_Factory(promoRepositoryProvider);
  }

  /**
   * Builds the use case from a repository the caller already has, without any provider; get() goes
   * through here too.
   */
  public static PromoUseCaseImpl newInstance(PromoRepository promoRepository) {
    return new PromoUseCaseImpl(promoRepository);
  }

  @Override
  public PromoUseCaseImpl get() {
    // Queries the repository provider on every call and wraps the result in a new use case, so two
    // calls never return the same PromoUseCaseImpl.
    return newInstance(promoRepositoryProvider.get());
  }
}
