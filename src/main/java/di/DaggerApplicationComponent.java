/*
 * Wires the splash screen's dependencies in Dagger's generated shape. The Builder must receive an
 * AppModule before build. The built component shares one application Context, one
 * CoroutineContextProvider and one SplashService across its providers. inject then fills a
 * SplashActivity's preference and viewModelFactory fields.
 */
package di;

import android.content.Context;
import android.content.SharedPreferences;
import androidx.lifecycle.ViewModelProvider;
import app.bankaccount.di.AppModule;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import domain.SplashUseCase;
import id.gits.core.helper.coroutine.CoroutineContextProvider;
import id.gits.gitsmvvmkotlin.ui.splash.SplashActivity;
import id.gits.gitsmvvmkotlin.ui.splash.SplashVM;
import id.gits.gitsmvvmkotlin.ui.splash.data.service.SplashService;
import inject.ViewModelFactories;
import java.util.Collections;
import javax.inject.Provider;
import preferences.EncryptedPreferencesFactory;
import prefs.PreferenceStore;
import splash.SplashRepository;

/**
 * The application graph in the form Dagger generates it: the AppModule's Application is the
 * Context, SplashService comes from SplashAppModule, and SplashActivity receives the encrypted
 * PreferenceStore and a view model factory that makes SplashVM.
 */
public final class DaggerApplicationComponent {
  private DaggerApplicationComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private AppModule appModule;

    private Builder() {
    }

    public Builder appModule(AppModule appModule) {
      // Rejects null immediately with an exception.
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public ApplicationComponent build() {
      // Throws IllegalStateException if appModule was never set, so build cannot produce a
      // component without it.
      Preconditions.checkBuilderRequirement(appModule, AppModule.class);
      return new ApplicationComponentImpl(appModule);
    }
  }

  private static final class ApplicationComponentImpl implements ApplicationComponent {
    private final Provider<Context> contextProvider;
    private final Provider<CoroutineContextProvider> coroutineContextProvider;
    private final Provider<SplashService> splashServiceProvider;
    private final Provider<SplashVM> splashVMProvider;

    private ApplicationComponentImpl(AppModule appModule) {
      // Each DoubleCheck provider builds its value on first get and returns that same object
      // afterward. The SplashService is therefore created lazily, at most once per component.
      this.contextProvider = DoubleCheck.provider(() -> appModule.application);
      this.coroutineContextProvider = DoubleCheck.provider(CoroutineContextProvider::new);
      this.splashServiceProvider = DoubleCheck.provider(() -> new SplashAppModule().provideApiService(contextProvider.get()));
      // Not wrapped in DoubleCheck: each get builds a new SplashVM, SplashUseCase and
      // SplashRepository. All of them reuse the cached Context, CoroutineContextProvider and
      // SplashService.
      this.splashVMProvider = () -> new SplashVM(contextProvider.get(), coroutineContextProvider.get(),
          new SplashUseCase(new SplashRepository(splashServiceProvider.get())));
    }

    private ViewModelProvider.Factory viewModelFactory() {
      // The factory's map holds one entry, SplashVM's provider.
      return ViewModelFactories.create(Collections.singletonMap(SplashVM.class, splashVMProvider));
    }

    private PreferenceStore preferenceStore() {
      // Each call creates a new PreferenceStore over a newly created encrypted preferences object.
      SharedPreferences preferences = EncryptedPreferencesFactory.create(null, contextProvider.get());
      return new PreferenceStore(preferences);
    }

    @Override
    public void inject(SplashActivity activity) {
      // Every inject call assigns both fields anew, so an injected activity gets its own store and
      // factory.
      activity.preference = preferenceStore();
      activity.viewModelFactory = viewModelFactory();
    }
  }
}
