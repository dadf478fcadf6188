/*
 * Acts as a javax.inject Provider that builds one of two view models on each get() call, chosen by
 * the index fixed at construction. The constructor taking a RetrofitFactory second sets index 0
 * and yields a WelcomeVM. The overload taking the ModuleProvider second sets index 1 and yields a
 * CarDetailVM. Both paths call get() on the same four stored providers and cast the results, so
 * what those providers return must match the casts of the chosen branch.
 */
package id.alderia.gits.authentication.ui.welcome.presentation;

import android.content.Context;

import appcontext.ContextProvider;
import cardetail.CarDetailRepository;
import app.consent.ConsentApi;
import app.injection.RetrofitFactory;
import javax.inject.Provider;
import prefs.PreferenceStore;
import app.di.provider.ModuleProvider;

import id.gits.core.helper.coroutine.CoroutineContextProvider;
import id.alderia.gits.carrental.ui.cardetail.presentation.CarDetailVM;

public final class WelcomeViewModelProvider implements Provider {

    // Selects which view model get() creates
    public final int index;
    public final ContextProvider contextProvider;
    public final RetrofitFactory coroutineProvider;
    public final Provider dependencyProvider;
    public final ModuleProvider repositoryProvider;

    /**
     * Sets index 0, so get() builds a WelcomeVM.
     */
    public WelcomeViewModelProvider(ContextProvider contextProvider, RetrofitFactory coroutineProvider, Provider dependencyProvider, ModuleProvider repositoryProvider) {
        this.index = 0;
        this.contextProvider = contextProvider;
        this.coroutineProvider = coroutineProvider;
        this.dependencyProvider = dependencyProvider;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public final Object get() {
        Context context;
        // Only the two constructors set index, to 0 or 1; any value other than 0 takes the default
        // branch.
        switch (this.index) {
            case 0:
                context = (Context) this.contextProvider.get();
                return new WelcomeVM(context, (CoroutineContextProvider) this.coroutineProvider.get(), (ConsentApi) this.dependencyProvider.get(), (PreferenceStore) this.repositoryProvider.get());
            default:
                // CarDetailVM takes the preference store second and the coroutine context third,
                // so the same provider results are passed in a different order than for WelcomeVM.
                return new CarDetailVM((Context) this.contextProvider.get(), (PreferenceStore) this.repositoryProvider.get(), (CoroutineContextProvider) this.coroutineProvider.get(), (CarDetailRepository) this.dependencyProvider.get());
        }
    }

    /**
     * Has the same parameter types as the first constructor, with ModuleProvider moved to second
     * place; that order alone selects index 1.
     */
    public WelcomeViewModelProvider(ContextProvider contextProvider, ModuleProvider repositoryProvider, RetrofitFactory coroutineProvider, Provider dependencyProvider) {
        this.index = 1;
        this.contextProvider = contextProvider;
        this.repositoryProvider = repositoryProvider;
        this.coroutineProvider = coroutineProvider;
        this.dependencyProvider = dependencyProvider;
    }
}
