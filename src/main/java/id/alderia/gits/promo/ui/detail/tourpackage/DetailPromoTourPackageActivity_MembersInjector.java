/*
 * Injects a DetailPromoTourPackageActivity with a PreferenceStore and a ViewModelProvider.Factory,
 * drawing each from its provider when injectMembers runs. The static inject methods let other code
 * set one field at a time.
 */
package id.alderia.gits.promo.ui.detail.tourpackage;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

import prefs.PreferenceStore;

public final class DetailPromoTourPackageActivity_MembersInjector implements MembersInjector<DetailPromoTourPackageActivity> {
  private final Provider<PreferenceStore> preferenceProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public DetailPromoTourPackageActivity_MembersInjector(
      Provider<PreferenceStore> preferenceProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.preferenceProvider = preferenceProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<DetailPromoTourPackageActivity> create(
      Provider<PreferenceStore> preferenceProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new DetailPromoTourPackageActivity_MembersInjector(preferenceProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(DetailPromoTourPackageActivity instance) {
    // Sets the preference before the view model factory; each value is fetched from its provider
    // at this point, not when the injector was built.
    injectPreference(instance, preferenceProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectPreference(DetailPromoTourPackageActivity instance,
      PreferenceStore preference) {
    instance.preference = preference;
  }

  /**
   * Assigns the field directly, so viewModelFactory must not be private in the activity.
   */
  public static void injectViewModelFactory(DetailPromoTourPackageActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
