/*
 * Builds a DetailPromoUseCase by pulling a repository from the wrapped provider and passing it to
 * the module's provideDetailPromoUseCaseImpl, and checkNotNullFromProvides rejects a null result.
 * The tour package component caches this factory with DoubleCheck, while the detail promo
 * component builds DetailPromoUseCaseImpl through DetailPromoUseCaseImpl_Factory instead.
 */
package id.alderia.gits.promo.ui.detail.di;

import javax.inject.Provider;

import javax.inject.Provider;

import id.alderia.gits.promo.ui.detail.domain.repository.DetailPromoRepository;
import id.alderia.gits.promo.ui.detail.domain.usecase.DetailPromoUseCase;

import dagger.internal.Preconditions;

public final class DetailPromoAppModule_ProvideDetailPromoUseCaseImplFactory implements Provider<DetailPromoUseCase> {
  private final DetailPromoAppModule module;

  private final Provider<DetailPromoRepository> detailPromoRepositoryProvider;

  public DetailPromoAppModule_ProvideDetailPromoUseCaseImplFactory(DetailPromoAppModule module,
      Provider<DetailPromoRepository> detailPromoRepositoryProvider) {
    this.module = module;
    this.detailPromoRepositoryProvider = detailPromoRepositoryProvider;
  }

  public static DetailPromoAppModule_ProvideDetailPromoUseCaseImplFactory create(
      DetailPromoAppModule module,
      Provider<DetailPromoRepository> detailPromoRepositoryProvider) {
    return new DetailPromoAppModule_ProvideDetailPromoUseCaseImplFactory(module, detailPromoRepositoryProvider);
  }

  /**
   * Like the other module factories, the null check comes after the module call, so a null use
   * case fails at construction rather than inside a view model.
   */
  public static DetailPromoUseCase provideDetailPromoUseCaseImpl(DetailPromoAppModule instance,
      DetailPromoRepository detailPromoRepository) {
    DetailPromoUseCase useCase = instance.provideDetailPromoUseCaseImpl(detailPromoRepository);
    Preconditions.checkNotNullFromProvides(useCase);
    return useCase;
  }

  @Override
  public DetailPromoUseCase get() {
    // Each get asks the repository provider first. With the components' cached repository
    // provider, repeated calls pass the same repository.
    return provideDetailPromoUseCaseImpl(module, detailPromoRepositoryProvider.get());
  }
}
