/*
 * Supplies the application Context from DetailPromoAppModule.provideApplication, and
 * checkNotNullFromProvides throws on a null result instead of returning it. get delegates to the
 * static provideApplication, so the components' DoubleCheck wrapper decides how often the module
 * is asked.
 */
package id.alderia.gits.promo.ui.detail.di;

import javax.inject.Provider;

import android.content.Context;

import dagger.internal.Preconditions;

public final class DetailPromoAppModule_ProvideApplicationFactory implements Provider<Context> {
  private final DetailPromoAppModule module;

  public DetailPromoAppModule_ProvideApplicationFactory(DetailPromoAppModule module) {
    this.module = module;
  }

  public static DetailPromoAppModule_ProvideApplicationFactory create(
      DetailPromoAppModule module) {
    return new DetailPromoAppModule_ProvideApplicationFactory(module);
  }

  public static Context provideApplication(DetailPromoAppModule instance) {
    Context context = instance.provideApplication();
    Preconditions.checkNotNullFromProvides(context);
    return context;
  }

  @Override
  public Context get() {
    return provideApplication(module);
  }
}
