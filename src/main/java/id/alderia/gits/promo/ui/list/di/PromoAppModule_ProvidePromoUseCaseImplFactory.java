/*
 * Provides a PromoUseCase, typed as the interface, by passing the repository from its provider to
 * the module's providePromoUseCaseImpl method.
 */
package id.alderia.gits.promo.ui.list.di;

import javax.inject.Provider;

import id.alderia.gits.promo.ui.list.domain.repository.PromoRepository;
import id.alderia.gits.promo.ui.list.domain.usecase.PromoUseCase;

import dagger.internal.Preconditions;

public final class PromoAppModule_ProvidePromoUseCaseImplFactory implements Provider<PromoUseCase> {
  private final PromoAppModule module;

  private final Provider<PromoRepository> promoRepositoryProvider;

  public PromoAppModule_ProvidePromoUseCaseImplFactory(PromoAppModule module,
      Provider<PromoRepository> promoRepositoryProvider) {
    this.module = module;
    this.promoRepositoryProvider = promoRepositoryProvider;
  }

  @Override
  public PromoUseCase get() {
    // The repository is fetched on each get() before the module runs, so every call may produce a
    // separate use case.
    return providePromoUseCaseImpl(module, promoRepositoryProvider.get());
  }

  public static PromoAppModule_ProvidePromoUseCaseImplFactory create(PromoAppModule module,
      Provider<PromoRepository> promoRepositoryProvider) {
    return new PromoAppModule_ProvidePromoUseCaseImplFactory(module, promoRepositoryProvider);
  }

  public static PromoUseCase providePromoUseCaseImpl(PromoAppModule instance,
      PromoRepository promoRepository) {
    PromoUseCase useCase = instance.providePromoUseCaseImpl(promoRepository);
    // A null use case from the module stops here with NullPointerException instead of reaching a
    // view model.
    Preconditions.checkNotNullFromProvides(useCase);
    return useCase;
  }
}
