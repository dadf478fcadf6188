/*
 * Exposes the module's application Context as a provider, rejecting a null result.
 */
package id.alderia.gits.promo.ui.list.di;

import javax.inject.Provider;

import android.content.Context;

import dagger.internal.Preconditions;

public final class PromoAppModule_ProvideApplicationFactory implements Provider<Context> {
  private final PromoAppModule module;

  public PromoAppModule_ProvideApplicationFactory(PromoAppModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    // Calls the module on every get(); the component wraps this in DoubleCheck to reuse one
    // Context.
    return provideApplication(module);
  }

  public static PromoAppModule_ProvideApplicationFactory create(PromoAppModule module) {
    return new PromoAppModule_ProvideApplicationFactory(module);
  }

  public static Context provideApplication(PromoAppModule instance) {
    // A null from the module makes checkNotNullFromProvides throw NullPointerException here rather
    // than pass null to consumers.
    Context context = instance.provideApplication();
    Preconditions.checkNotNullFromProvides(context);
    return context;
  }
}
