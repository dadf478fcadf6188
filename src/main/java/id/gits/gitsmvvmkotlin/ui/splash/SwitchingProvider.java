/*
 * Builds one of thirteen view models on demand, picked by the id fixed at construction. The same
 * three provider fields feed every branch, but each branch casts them to different types. The
 * caller must therefore pass providers whose objects match the chosen id, or get() fails with
 * ClassCastException. Every call to get() builds a new instance, and nothing is cached.
 */
package id.gits.gitsmvvmkotlin.ui.splash;

import android.content.Context;

import id.gits.core.helper.coroutine.CoroutineContextProvider;
import id.alderia.gits.belsalor.ui.carlist.presentation.CarListViewModel;
import id.alderia.gits.belsalor.ui.recent.presentation.RecentVM2;
import id.alderia.gits.belsalor.ui.searchtransfer.presentation.SearchTransferVM;
import id.alderia.gits.authentication.ui.changeemailverification.domain.usecase.ProfileUseCaseImpl;
import id.alderia.gits.authentication.ui.changephonenumber.presentation.ChangePhoneNumberVM;
import id.alderia.gits.authentication.ui.otp.presentation.OtpVM;
import id.alderia.gits.pritadex.ui.buslist.viewmodel.DorreRoListVM;
import id.alderia.gits.carrental.ui.searchcarrental.SearchCarRentalStateVM;
import id.alderia.gits.dashboard.ui.recentsearch.presentation.RecentSearchVM;
import id.alderia.gits.location.ui.recent.presentation.RecentVM;
import id.alderia.gits.payment.ui.previewcart.presentation.belsalor.PreviewCartBelsaLorVM;
import id.alderia.gits.profile.domain.UserProfileUseCase;
import id.alderia.gits.profile.ui.edit.EditProfileVM;
import id.alderia.master.lantetra.presentation.LanteTraVM;

import javax.inject.Provider;
import address.AddressUseCase;
import airport.AirportRepository;
import appcontext.ContextProvider;
import dorrero.DorreRoUseCase;
import cardetail.CarDetailUseCase;
import carlist.CarRentalCarListUseCase;
import carrental.CarRentalProvider;
import dependency.DependencyProvider;
import factory.FactoryProvider;
import helper.SingletonHelper;
import app.source.holder.LocalRepositoryHolder;
import app.injection.AppFactory;
import app.injection.RetrofitFactory;
import otp.OtpUseCase;
import prefs.PreferenceStore;
import profile.ProfileUseCaseProvider;
import di.factory.RepositoryHolder;
import di.factory.ServiceProvider;
import searchtransfer.SearchTransferRepository;
import app.di.ServiceFactory;
import domain.SplashUseCase;
import transaction.TransactionGateway;
import transfer.SearchTransferProvider;

public final class SwitchingProvider implements Provider {
    /**
     * In every branch but 11, its get() supplies the view model's Context. In branch 11 it is read
     * as a plain Provider, and its result is cast to UserProfileUseCase.
     */
    public final ContextProvider contextProvider;
    /**
     * Fixed when the object is built; ids 0 to 11 pick the matching case, and any other value
     * builds LanteTraVM.
     */
    public final int switchingId;
    /**
     * Most branches cast it to RetrofitFactory to get the CoroutineContextProvider. Branch 4 calls
     * get() on it directly, and branch 11 casts it to AppFactory to get a SingletonHelper.
     */
    public final Provider coroutineProvider;
    /**
     * Supplies the dependency each branch needs, cast to a different provider type per branch. For
     * example, it is a DependencyProvider for ids 0, 1 and 6, a ServiceFactory for 2 and 8, and a
     * ServiceProvider for 5, 9 and the default.
     */
    public final Provider factoryProvider;

    /**
     * Stores the providers without calling them, so nothing is created until get() runs.
     */
    public SwitchingProvider(ContextProvider contextProvider, Provider coroutineProvider, Provider factoryProvider, int switchingId) {
        this.switchingId = switchingId;
        this.contextProvider = contextProvider;
        this.coroutineProvider = coroutineProvider;
        this.factoryProvider = factoryProvider;
    }

    @Override
    public final Object get() {
        Context context;
        CoroutineContextProvider coroutineContextProvider;
        switch (this.switchingId) {
            // For example, id 0 yields a SplashVM built from the context, the coroutine provider
            // from RetrofitFactory, and a SplashUseCase from a DependencyProvider.
            case 0:
                context = (Context) this.contextProvider.get();
                coroutineContextProvider = (CoroutineContextProvider) ((RetrofitFactory) this.coroutineProvider).get();
                SplashUseCase splashUseCase = (SplashUseCase) ((DependencyProvider) this.factoryProvider).get();
                return new SplashVM(context, coroutineContextProvider, splashUseCase);
            case 1:
                context = (Context) this.contextProvider.get();
                coroutineContextProvider = (CoroutineContextProvider) ((RetrofitFactory) this.coroutineProvider).get();
                CarDetailUseCase carDetailUseCase = (CarDetailUseCase) ((DependencyProvider) this.factoryProvider).get();
                return new CarListViewModel(context, coroutineContextProvider, carDetailUseCase);
            case 2:
                context = (Context) this.contextProvider.get();
                coroutineContextProvider = (CoroutineContextProvider) ((RetrofitFactory) this.coroutineProvider).get();
                AirportRepository airportRepository = (AirportRepository) ((ServiceFactory) this.factoryProvider).get();
                return new RecentVM2(context, coroutineContextProvider, airportRepository);
            case 3:
                context = (Context) this.contextProvider.get();
                coroutineContextProvider = (CoroutineContextProvider) ((RetrofitFactory) this.coroutineProvider).get();
                // SearchTransferProvider is used only by id 3.
                SearchTransferRepository searchTransferRepository = (SearchTransferRepository) ((SearchTransferProvider) this.factoryProvider).get();
                return new SearchTransferVM(context, coroutineContextProvider, searchTransferRepository);
            case 4:
                // This branch skips the RetrofitFactory cast used elsewhere, so any
                // coroutineProvider whose get() returns a CoroutineContextProvider works here.
                // factoryProvider must be a ProfileUseCaseProvider that yields a
                // ProfileUseCaseImpl.
                context = (Context) ((Provider) this.contextProvider).get();
                coroutineContextProvider = (CoroutineContextProvider) this.coroutineProvider.get();
                ProfileUseCaseImpl profileUseCase = (ProfileUseCaseImpl) ((ProfileUseCaseProvider) this.factoryProvider).get();
                return new ChangePhoneNumberVM(context, coroutineContextProvider, profileUseCase);
            case 5:
                context = (Context) this.contextProvider.get();
                coroutineContextProvider = (CoroutineContextProvider) ((RetrofitFactory) this.coroutineProvider).get();
                // Id 5 pairs ServiceProvider with OtpUseCase, while id 9 and the default read
                // other types from the same provider type.
                OtpUseCase otpUseCase = (OtpUseCase) ((ServiceProvider) this.factoryProvider).get();
                return new OtpVM(context, coroutineContextProvider, otpUseCase);
            case 6:
                context = (Context) this.contextProvider.get();
                coroutineContextProvider = (CoroutineContextProvider) ((RetrofitFactory) this.coroutineProvider).get();
                DorreRoUseCase dorreRoUseCase = (DorreRoUseCase) ((DependencyProvider) this.factoryProvider).get();
                return new DorreRoListVM(context, coroutineContextProvider, dorreRoUseCase);
            case 7:
                context = (Context) this.contextProvider.get();
                coroutineContextProvider = (CoroutineContextProvider) ((RetrofitFactory) this.coroutineProvider).get();
                // CarRentalProvider supplies the car list use case only for id 7.
                CarRentalCarListUseCase carListUseCase = (CarRentalCarListUseCase) ((CarRentalProvider) this.factoryProvider).get();
                return new SearchCarRentalStateVM(context, coroutineContextProvider, carListUseCase);
            case 8:
                context = (Context) this.contextProvider.get();
                coroutineContextProvider = (CoroutineContextProvider) ((RetrofitFactory) this.coroutineProvider).get();
                AddressUseCase addressUseCase = (AddressUseCase) ((ServiceFactory) this.factoryProvider).get();
                return new RecentSearchVM(context, coroutineContextProvider, addressUseCase);
            case 9:
                context = (Context) this.contextProvider.get();
                coroutineContextProvider = (CoroutineContextProvider) ((RetrofitFactory) this.coroutineProvider).get();
                RepositoryHolder repositoryHolder = (RepositoryHolder) ((ServiceProvider) this.factoryProvider).get();
                return new RecentVM(context, coroutineContextProvider, repositoryHolder);
            case 10:
                context = (Context) this.contextProvider.get();
                coroutineContextProvider = (CoroutineContextProvider) ((RetrofitFactory) this.coroutineProvider).get();
                // TransactionGateway comes from a FactoryProvider, and this is the only branch
                // that uses that type.
                TransactionGateway transactionGateway = (TransactionGateway) ((FactoryProvider) this.factoryProvider).get();
                return new PreviewCartBelsaLorVM(context, coroutineContextProvider, transactionGateway);
            case 11:
                // This is the only branch with no Context. The three providers instead supply a
                // UserProfileUseCase, a SingletonHelper through AppFactory, and a PreferenceStore
                // from factoryProvider's plain get().
                UserProfileUseCase userProfileUseCase = (UserProfileUseCase) ((Provider) this.contextProvider).get();
                SingletonHelper helper = (SingletonHelper) ((AppFactory) this.coroutineProvider).get();
                PreferenceStore preferenceStore = (PreferenceStore) this.factoryProvider.get();
                return new EditProfileVM(userProfileUseCase, helper, preferenceStore);
            default:
                // Reached for any id outside 0 to 11, negatives included. factoryProvider must be
                // a ServiceProvider that yields a LocalRepositoryHolder.
                context = (Context) this.contextProvider.get();
                coroutineContextProvider = (CoroutineContextProvider) ((RetrofitFactory) this.coroutineProvider).get();
                LocalRepositoryHolder localRepositoryHolder = (LocalRepositoryHolder) ((ServiceProvider) this.factoryProvider).get();
                return new LanteTraVM(context, coroutineContextProvider, localRepositoryHolder);
        }
    }
}
