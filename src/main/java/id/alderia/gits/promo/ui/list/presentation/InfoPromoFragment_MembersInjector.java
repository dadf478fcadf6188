/*
 * Fills the viewModelFactory and preference fields of an InfoPromoFragment that already exists,
 * taking each value from a Provider held since construction. injectMembers asks each provider once
 * and passes the results to two static setters, which callers can also use one at a time. The
 * instance passed in must not be null, since both setters write its fields directly.
 */
package id.alderia.gits.promo.ui.list.presentation;

import androidx.lifecycle.ViewModelProvider;

import prefs.PreferenceStore;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class InfoPromoFragment_MembersInjector implements MembersInjector<InfoPromoFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<PreferenceStore> preferenceProvider;

  public InfoPromoFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<PreferenceStore> preferenceProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.preferenceProvider = preferenceProvider;
  }

  public static MembersInjector<InfoPromoFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<PreferenceStore> preferenceProvider) {
    return new InfoPromoFragment_MembersInjector(viewModelFactoryProvider, preferenceProvider);
  }

  @Override
  public void injectMembers(InfoPromoFragment instance) {
    // The view model factory is set before the preference store. A second call to injectMembers on
    // the same fragment asks the providers again and overwrites both fields.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectPreference(instance, preferenceProvider.get());
  }

  public static void injectViewModelFactory(InfoPromoFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // The field is assigned from outside the fragment, so it cannot be private to
    // InfoPromoFragment while this setter stays in the same package.
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectPreference(InfoPromoFragment instance, PreferenceStore preference) {
    instance.preference = preference;
  }
}
