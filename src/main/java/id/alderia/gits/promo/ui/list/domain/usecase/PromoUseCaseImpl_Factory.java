package id.alderia.gits.promo.ui.list.domain.usecase;

import javax.inject.Provider;

import providers.InstanceProvider;

import id.alderia.gits.promo.ui.list.domain.repository.PromoRepository;

/**
 * Builds a new PromoUseCaseImpl on every get(); the repository is asked for afresh each time, so
 * any sharing depends on the provider passed in.
 */
public final class PromoUseCaseImpl_Factory implements Provider {
  private final InstanceProvider<PromoRepository> promoRepositoryProvider;

  public PromoUseCaseImpl_Factory(InstanceProvider<PromoRepository> promoRepositoryProvider) {
    this.promoRepositoryProvider = promoRepositoryProvider;
  }

  public static PromoUseCaseImpl_Factory create(
      InstanceProvider<PromoRepository> promoRepositoryProvider) {
    return new PromoUseCaseImpl_Factory(promoRepositoryProvider);
  }

  /**
   * Static so callers holding a repository can build the use case without a provider.
   */
  public static PromoUseCaseImpl newInstance(PromoRepository promoRepository) {
    return new PromoUseCaseImpl(promoRepository);
  }

  @Override
  public PromoUseCaseImpl get() {
    return newInstance(promoRepositoryProvider.get());
  }
}
