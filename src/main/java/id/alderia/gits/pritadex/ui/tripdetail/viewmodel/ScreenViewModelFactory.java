/*
 * Builds one of three view models on each get() call, chosen by variant, and pulls every
 * constructor argument fresh from the stored providers. Variant 0 yields a TripDetailViewModel, 1
 * a BookingDetailViewModel and any other value a RefundVM. The six fields hold different
 * dependencies in each variant. Which field means what therefore depends on both the variant and
 * the constructor used.
 */
package id.alderia.gits.pritadex.ui.tripdetail.viewmodel;

import javax.inject.Provider;

import android.content.Context;

import id.gits.core.helper.coroutine.CoroutineContextProvider;
import id.alderia.gits.pritadex.ui.tripdetail.usecase.TripDetailUseCase;
import id.alderia.gits.checkout.presentation.BookingDetailViewModel;
import id.alderia.gits.mybooking.ui.refund.presentation.RefundVM;
import id.alderia.gits.profile.domain.UserProfileUseCase;

import booking.BookingRepository;

import repository.CountryCodeRepository;
import account.ProfileRepository;

import prefs.PreferenceStore;

import refund.RefundRepository;

import bank.AddBankUseCase;

import di.factory.ServiceProvider;

public final class ScreenViewModelFactory implements Provider {
    public final int variant;

    public final Provider omicron;
    public final Provider omega;

    public final Lb.a_2 chi;
    public final Lb.a_2 xi;
    public final Lb.a_2 psi;
    public final Provider phi;

    /**
     * Always selects variant 1. In order, the arguments supply the context, coroutine context
     * provider, booking repository, profile repository, preference store and country-code
     * repository that case 1 reads.
     */
    public ScreenViewModelFactory(Lb.a_2 provider, Provider provider2, Lb.a_2 provider3, Lb.a_2 provider4, Provider provider5, Provider provider6) {
        variant = 1;
        chi = provider;
        omicron = provider2;
        xi = provider3;
        psi = provider4;
        omega = provider5;
        phi = provider6;
    }

    /**
     * Arguments one to six go to omicron, omega, phi, chi, xi and psi, which case 0 and the
     * default case read in that order. The last three are cast to Lb.a_2 here, so a provider of
     * another type fails at construction. With i equal to 1 this constructor still reaches case 1,
     * which reads chi first as the Context.
     */
    public ScreenViewModelFactory(Provider provider, Provider provider2, Provider provider3, Provider provider4, Provider provider5, Provider provider6, int i) {
        variant = i;
        omicron = provider;
        omega = provider2;
        phi = provider3;
        chi = (Lb.a_2) provider4;
        xi = (Lb.a_2) provider5;
        psi = (Lb.a_2) provider6;
    }

    @Override
    public final Object get() {
        switch (variant) {
            case 0: {
                Context context = (Context) omicron.get();
                CoroutineContextProvider coroutineContextProvider = (CoroutineContextProvider) omega.get();
                TripDetailUseCase tripDetailUseCase = (TripDetailUseCase) phi.get();
                // chi, xi and psi are cast to Provider before get() is called; case 1 calls get()
                // on them directly.
                voucher.VoucherUseCase voucherUseCase = (voucher.VoucherUseCase) ((Provider) chi).get();
                trip.TripRepository tripRepository = (trip.TripRepository) ((Provider) xi).get();
                PreferenceStore preferenceStore = (PreferenceStore) ((Provider) psi).get();
                return new TripDetailViewModel(context, coroutineContextProvider, tripDetailUseCase, voucherUseCase, tripRepository, preferenceStore);
            }
            case 1: {
                Context context = (Context) chi.get();
                CoroutineContextProvider coroutineContextProvider = (CoroutineContextProvider) omicron.get();
                BookingRepository bookingRepository = (BookingRepository) xi.get();
                ProfileRepository profileRepository = (ProfileRepository) psi.get();
                PreferenceStore preferenceStore = (PreferenceStore) omega.get();
                CountryCodeRepository countryCodeRepository = (CountryCodeRepository) phi.get();
                return new BookingDetailViewModel(context, coroutineContextProvider, bookingRepository, profileRepository, preferenceStore, countryCodeRepository);
            }
            default: {
                Context context = (Context) omicron.get();
                CoroutineContextProvider coroutineContextProvider = (CoroutineContextProvider) omega.get();
                RefundRepository refundRepository = (RefundRepository) phi.get();
                PreferenceStore preferenceStore = (PreferenceStore) ((Provider) chi).get();
                UserProfileUseCase userProfileUseCase = (UserProfileUseCase) ((Provider) xi).get();
                // For this variant psi must also be a ServiceProvider, or this cast throws when
                // get() runs.
                AddBankUseCase addBankUseCase = (AddBankUseCase) ((ServiceProvider) psi).get();
                return new RefundVM(context, coroutineContextProvider, refundRepository, preferenceStore, userProfileUseCase, addBankUseCase);
            }
        }
    }
}
