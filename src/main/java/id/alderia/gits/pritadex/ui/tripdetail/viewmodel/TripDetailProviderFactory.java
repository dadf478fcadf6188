/*
 * Builds a new object on each get() from three stored providers. Variant 0 yields a
 * ReservationDataViewModel from a context, a coroutine context provider and a TripDetailUseCase.
 * Any other variant yields a UserProfileUseCase from a ProfileService2, a ProfileRepository and a
 * PreferenceStore.
 */
package id.alderia.gits.pritadex.ui.tripdetail.viewmodel;

import javax.inject.Provider;

import android.content.Context;

import id.gits.core.helper.coroutine.CoroutineContextProvider;
import id.alderia.gits.pritadex.ui.tripdetail.usecase.TripDetailUseCase;
import id.alderia.gits.profile.domain.UserProfileUseCase;

import account.ProfileRepository;

import prefs.PreferenceStore;

public final class TripDetailProviderFactory implements Provider {
    public final int variant;
    public final Provider primary;
    public final Provider secondary;
    public final Provider tertiary;

    /**
     * The providers carry different dependency types in each variant, so the argument order must
     * match the case the variant selects. A mismatch shows up as a ClassCastException only when
     * get() is called.
     */
    public TripDetailProviderFactory(Provider primary, Provider secondary, Provider tertiary, int variant) {
        this.variant = variant;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
    }

    @Override
    public final Object get() {
        switch (variant) {
            case 0: {
                Context context = (Context) primary.get();
                CoroutineContextProvider coroutineContextProvider = (CoroutineContextProvider) secondary.get();
                TripDetailUseCase tripDetailUseCase = (TripDetailUseCase) tertiary.get();
                return new ReservationDataViewModel(context, coroutineContextProvider, tripDetailUseCase);
            }
            // Every variant other than 0 lands here, with primary read as the ProfileService2
            // source.
            default: {
                id.alderia.gits.profile.domain.ProfileService2 profileService2 = (id.alderia.gits.profile.domain.ProfileService2) primary.get();
                ProfileRepository profileRepository = (ProfileRepository) secondary.get();
                PreferenceStore preferenceStore = (PreferenceStore) tertiary.get();
                return new UserProfileUseCase(profileService2, profileRepository, preferenceStore);
            }
        }
    }
}
