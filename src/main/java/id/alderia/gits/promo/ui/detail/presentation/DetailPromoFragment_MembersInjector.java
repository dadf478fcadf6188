/*
 * Fills the injectable fields of a DetailPromoFragment, its view model factory and its
 * PreferenceStore, each taken from a provider held since construction.
 */
package id.alderia.gits.promo.ui.detail.presentation;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

import prefs.PreferenceStore;

public final class DetailPromoFragment_MembersInjector implements MembersInjector<DetailPromoFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<PreferenceStore> preferenceProvider;

  public DetailPromoFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<PreferenceStore> preferenceProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.preferenceProvider = preferenceProvider;
  }

  public static MembersInjector<DetailPromoFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<PreferenceStore> preferenceProvider) {
    return new DetailPromoFragment_MembersInjector(viewModelFactoryProvider, preferenceProvider);
  }

  @Override
  public void injectMembers(DetailPromoFragment instance) {
    // Both values are read from their providers at each injection, so a fragment injected twice
    // gets whatever the providers return at that time; the field is assigned directly, so it must
    // not be private in the fragment.
    instance.viewModelFactory = viewModelFactoryProvider.get();
    injectPreference(instance, preferenceProvider.get());
  }

  /**
   * Static so a caller can set the preference alone without building an injector.
   */
  public static void injectPreference(DetailPromoFragment instance, PreferenceStore preference) {
    instance.preference = preference;
  }
}
