/*
 * Mutable holder for providers and a RetrofitFactory; with no constructor, every field stays null
 * until a caller assigns it, so callers must set them before reading.
 */
package di.checkout;

import android.content.Context;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.injection.RetrofitFactory;

import javax.inject.Provider;

public final class ViewModelDependencies {
    public Provider<Context> contextProvider;
    public RetrofitFactory registry;
    public Provider<ViewModel> lifecycleOwnerProvider;
    public Provider<ViewModelProvider.Factory> viewModelFactoryProvider;
}
