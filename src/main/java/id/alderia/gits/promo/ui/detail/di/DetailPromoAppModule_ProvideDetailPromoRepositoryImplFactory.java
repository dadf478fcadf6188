/*
 * Produces a DetailPromoRepository by asking the wrapped provider for a DetailPromoService and
 * passing it to the module's provideDetailPromoRepositoryImpl. The static method lets a caller
 * that already holds a service skip the provider, and both paths reject a null repository with an
 * exception.
 */
package id.alderia.gits.promo.ui.detail.di;

import javax.inject.Provider;

import javax.inject.Provider;

import id.alderia.gits.promo.ui.detail.data.service.DetailPromoService;
import id.alderia.gits.promo.ui.detail.domain.repository.DetailPromoRepository;

import dagger.internal.Preconditions;

public final class DetailPromoAppModule_ProvideDetailPromoRepositoryImplFactory implements Provider<DetailPromoRepository> {
  private final DetailPromoAppModule module;

  private final Provider<DetailPromoService> detailPromoServiceProvider;

  public DetailPromoAppModule_ProvideDetailPromoRepositoryImplFactory(DetailPromoAppModule module,
      Provider<DetailPromoService> detailPromoServiceProvider) {
    this.module = module;
    this.detailPromoServiceProvider = detailPromoServiceProvider;
  }

  public static DetailPromoAppModule_ProvideDetailPromoRepositoryImplFactory create(
      DetailPromoAppModule module,
      Provider<DetailPromoService> detailPromoServiceProvider) {
    return new DetailPromoAppModule_ProvideDetailPromoRepositoryImplFactory(module, detailPromoServiceProvider);
  }

  /**
   * The null check runs right after the module call, so a module that returns null fails here
   * rather than later inside a use case.
   */
  public static DetailPromoRepository provideDetailPromoRepositoryImpl(DetailPromoAppModule instance,
      DetailPromoService detailPromoService) {
    DetailPromoRepository repository = instance.provideDetailPromoRepositoryImpl(detailPromoService);
    Preconditions.checkNotNullFromProvides(repository);
    return repository;
  }

  @Override
  public DetailPromoRepository get() {
    // Calls the service provider on every get. Both components wrap this factory in DoubleCheck,
    // so in practice that happens once per component.
    return provideDetailPromoRepositoryImpl(module, detailPromoServiceProvider.get());
  }
}
