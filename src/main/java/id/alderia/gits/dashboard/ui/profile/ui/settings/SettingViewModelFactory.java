/*
 * javax.inject Provider that builds a new view model on every get() call, picking the class by an
 * int fixed at construction. Both branches fetch a Context, a CoroutineContextProvider, a
 * SettingUseCase and a PreferenceStore from their providers in the same order and pass them to the
 * chosen constructor. Nothing is fetched when the factory is built, so each get() resolves its
 * dependencies afresh.
 */
package id.alderia.gits.dashboard.ui.profile.ui.settings;

import android.content.Context;

import javax.inject.Provider;
import id.gits.core.helper.coroutine.CoroutineContextProvider;
import id.alderia.gits.dashboard.ui.profile.ui.settings.notification.NotificationViewModel;
import app.di.provider.ModuleProvider;
import preferences.PreferenceStore;
import settingsdata.SettingRepositoryProvider;
import settingsdomain.SettingUseCase;

public final class SettingViewModelFactory implements Provider {
    /**
     * Raw Provider types, so every result is cast in get(); a binding of the wrong type fails
     * there with ClassCastException, not at construction.
     */
    public final Provider contextProvider;
    public final Provider coroutineContextProvider;
    public final SettingRepositoryProvider settingRepositoryProvider;
    public final ModuleProvider preferencesProvider;
    // 0 creates a SettingViewModel, any other value a NotificationViewModel
    public final int viewModelType;

    @Override
    public Object get() {
        // A negative or unexpected value still yields a view model rather than an error.
        switch (viewModelType) {
            case 0: {
                Context context = (Context) contextProvider.get();
                CoroutineContextProvider dispatchers = (CoroutineContextProvider) coroutineContextProvider.get();
                SettingUseCase useCase = (SettingUseCase) settingRepositoryProvider.get();
                PreferenceStore preferenceStore = (PreferenceStore) preferencesProvider.get();
                return new SettingViewModel(context, dispatchers, useCase, preferenceStore);
            }
            default: {
                Context context = (Context) contextProvider.get();
                CoroutineContextProvider dispatchers = (CoroutineContextProvider) coroutineContextProvider.get();
                SettingUseCase useCase = (SettingUseCase) settingRepositoryProvider.get();
                PreferenceStore preferenceStore = (PreferenceStore) preferencesProvider.get();
                return new NotificationViewModel(context, dispatchers, useCase, preferenceStore);
            }
        }
    }

    /**
     * Only stores references; none of the providers is called until get().
     */
    public SettingViewModelFactory(Provider contextProvider, Provider coroutineContextProvider, SettingRepositoryProvider settingRepositoryProvider, ModuleProvider preferencesProvider, int viewModelType) {
        this.viewModelType = viewModelType;
        this.contextProvider = contextProvider;
        this.coroutineContextProvider = coroutineContextProvider;
        this.settingRepositoryProvider = settingRepositoryProvider;
        this.preferencesProvider = preferencesProvider;
    }
}
