/*
 * Fills the viewModelFactory and preference fields of an existing PromoFragment from two providers
 * held since construction. injectMembers reads each provider once and hands the values to the
 * static setters, which can also be called separately. The fragment passed in must not be null,
 * since both setters write its fields directly.
 */
package id.alderia.gits.promo.ui.list.presentation;

import androidx.lifecycle.ViewModelProvider;

import prefs.PreferenceStore;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class PromoFragment_MembersInjector implements MembersInjector<PromoFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<PreferenceStore> preferenceProvider;

  public PromoFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<PreferenceStore> preferenceProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.preferenceProvider = preferenceProvider;
  }

  public static MembersInjector<PromoFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<PreferenceStore> preferenceProvider) {
    return new PromoFragment_MembersInjector(viewModelFactoryProvider, preferenceProvider);
  }

  @Override
  public void injectMembers(PromoFragment instance) {
    // The order is factory first, then preferences. Injecting the same fragment again asks both
    // providers anew and replaces whatever the fields held before.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectPreference(instance, preferenceProvider.get());
  }

  public static void injectViewModelFactory(PromoFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectPreference(PromoFragment instance, PreferenceStore preference) {
    // The field is written directly from this class, so it must stay visible within the package.
    instance.preference = preference;
  }
}
