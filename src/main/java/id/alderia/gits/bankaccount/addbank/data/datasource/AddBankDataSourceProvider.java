/*
 * Acts as a javax.inject Provider that builds one of two objects per get() call, picked by the
 * index passed to its constructor. Index 0 yields an AddBankDataSource; any other index yields a
 * DeleteAccountViewModel. The four generic providers mean different things in each branch. Whoever
 * wires this class must therefore supply providers whose results fit the casts of the branch the
 * index selects. A mismatch surfaces as a ClassCastException at get() time, not at construction.
 */
package id.alderia.gits.bankaccount.addbank.data.datasource;

import javax.inject.Provider;

import prefs.PreferenceStore;

import app.locale.BankRemoteSource;

import android.content.Context;

import id.gits.core.helper.coroutine.CoroutineContextProvider;
import id.alderia.gits.bankaccount.addbank.data.service.AddBankService;
import id.alderia.gits.profile.domain.UserProfileUseCase;
import id.alderia.gits.profile.ui.deleteaccount.DeleteAccountViewModel;

public final class AddBankDataSourceProvider implements Provider {

    // Selects which object get() creates
    public final int index;
    public final Provider firstProvider;
    public final Provider secondProvider;
    public final Provider thirdProvider;
    public final Provider fourthProvider;

    /**
     * The index is stored as given with no range check; every value other than 0 takes the default
     * branch.
     */
    public AddBankDataSourceProvider(Provider firstProvider, Provider secondProvider, Provider thirdProvider, Provider fourthProvider, int index) {
        this.index = index;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
        this.fourthProvider = fourthProvider;
    }

    @Override
    public final Object get() {
        switch (this.index) {
            case 0: {
                CoroutineContextProvider coroutineContextProvider = (CoroutineContextProvider) this.firstProvider.get();
                AddBankService addBankService = (AddBankService) this.secondProvider.get();
                BankRemoteSource bankRemoteSource = (BankRemoteSource) this.thirdProvider.get();
                PreferenceStore preferenceStore = (PreferenceStore) this.fourthProvider.get();
                return new AddBankDataSource(coroutineContextProvider, addBankService, bankRemoteSource, preferenceStore);
            }
            default: {
                Context context = (Context) this.firstProvider.get();
                CoroutineContextProvider coroutineContextProvider = (CoroutineContextProvider) this.secondProvider.get();
                UserProfileUseCase upuc = (UserProfileUseCase) this.thirdProvider.get();
                PreferenceStore preferenceStore = (PreferenceStore) this.fourthProvider.get();
                // The preference store from the fourth provider is passed first here, ahead of the
                // context.
                return new DeleteAccountViewModel(preferenceStore, context, coroutineContextProvider, upuc);
            }
        }
    }
}
