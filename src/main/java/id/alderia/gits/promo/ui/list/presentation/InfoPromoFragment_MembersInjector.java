package id.alderia.gits.promo.ui.list.presentation;

import androidx.lifecycle.ViewModelProvider;

import preferences.PreferenceStore;

import providers.InstanceProvider;

import injectors.FieldInjector;

/**
 * Fills the two injected fields of an already constructed InfoPromoFragment; it never creates the
 * fragment itself.
 */
public final class InfoPromoFragment_MembersInjector implements FieldInjector<InfoPromoFragment> {
  private final InstanceProvider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final InstanceProvider<PreferenceStore> preferenceProvider;

  public InfoPromoFragment_MembersInjector(
      InstanceProvider<ViewModelProvider.Factory> viewModelFactoryProvider,
      InstanceProvider<PreferenceStore> preferenceProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.preferenceProvider = preferenceProvider;
  }

  public static FieldInjector<InfoPromoFragment> create(
      InstanceProvider<ViewModelProvider.Factory> viewModelFactoryProvider,
      InstanceProvider<PreferenceStore> preferenceProvider) {
    return new InfoPromoFragment_MembersInjector(viewModelFactoryProvider, preferenceProvider);
  }

  /**
   * Each call asks both providers again, so injecting twice may replace the fields with different
   * instances.
   */
  @Override
  public void injectMembers(InfoPromoFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectPreference(instance, preferenceProvider.get());
  }

  /**
   * Writes the field directly, so viewModelFactory must stay non-private and in this package.
   */
  public static void injectViewModelFactory(InfoPromoFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectPreference(InfoPromoFragment instance, PreferenceStore preference) {
    instance.preference = preference;
  }
}
