/*
 * Holder of dependency providers and helpers in public non-final fields, which stay null until
 * assigned; it has no methods, so callers control wiring order.
 */
package injection;

import android.content.Context;

import androidx.lifecycle.N_2;
import androidx.lifecycle.ViewModelProvider;
import javax.inject.Provider;

public final class AppDependencies {

    public Provider<profile.ProfileRepository> apiServiceProvider;

    /**
     * Same type as activityStoreProvider; only the chosen field tells the two apart.
     */
    public Provider<N_2> fragmentStoreProvider;

    public Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    public Provider<N_2> activityStoreProvider;

    public Provider<Context> contextProvider;

    public Provider<id.alderia.gits.pritadex.ui.tripdetail.repository.TripDetailRepository> tripDetailRepositoryProvider;

    public id.alderia.gits.belsalor.ui.maps.SwitchingProvider mapsController;

    public app.injection.RetrofitFactory dataSource;

    public app.di.provider.ModuleProvider networkConfig;

    public dependencies.DependencyProvider prefsHelper;
}
