/*
 * Groups public, non-final provider and factory slots for the profile feature. Nothing is
 * initialized here, so every field stays null until a caller assigns it, and nothing here checks
 * the order of those assignments.
 */
package app.profile.di;

import app.di.provider.ModuleProvider;
import javax.inject.Provider;
import app.injection.RetrofitFactory;

import android.content.Context;

import androidx.lifecycle.N_2;
import androidx.lifecycle.ViewModelProvider;

import id.alderia.gits.pritadex.ui.tripdetail.viewmodel.TripDetailProviderFactory;
import id.alderia.gits.profile.domain.ProfileService2;

public final class ProfileModule {
    public Provider<Context> contextProvider;
    public ModuleProvider errorMapper;
    public Provider<N_2> stateFactory;
    public RetrofitFactory repositoryProvider;
    public Provider<ProfileService2> profileUseCaseProvider;
    public Provider<ViewModelProvider.Factory> savedStateFactory;
    public TripDetailProviderFactory tripDetailViewModel;
    public Provider<N_2> viewModelFactory;
    public Provider<N_2> editViewModelFactory;
}
