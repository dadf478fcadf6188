package di.checkout;

import android.content.Context;

import androidx.lifecycle.N_2;
import androidx.lifecycle.ViewModelProvider;

import app.injection.RetrofitFactory;

import javax.inject.Provider;

/**
 * Plain mutable holder. Its fields start null and are assigned directly by whoever fills it.
 */
public final class ViewModelDependencies {
    public Provider<Context> contextProvider;
    public RetrofitFactory registry;
    public Provider<N_2> lifecycleOwnerProvider;
    public Provider<ViewModelProvider.Factory> viewModelFactoryProvider;
}
