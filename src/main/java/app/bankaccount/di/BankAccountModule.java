package app.bankaccount.di;

import app.di.provider.ModuleProvider;
import javax.inject.Provider;
import app.injection.RetrofitFactory;

import android.content.Context;

import androidx.lifecycle.N_2;
import androidx.lifecycle.ViewModelProvider;

import id.alderia.gits.bankaccount.addbank.data.service.AddBankService;

/**
 * Plain holder of providers; every field is public, mutable and null until wired, so read none
 * before wiring completes.
 */
public final class BankAccountModule {
    public ModuleProvider errorMapper;
    public Provider<N_2> listViewModelFactory;
    public Provider<ViewModelProvider.Factory> stateFactory;
    public Provider<Context> contextProvider;
    public RetrofitFactory repositoryProvider;
    public Provider<AddBankService> addBankServiceProvider;
    public RetrofitFactory dataSourceProvider;
    public Provider<N_2> viewModelFactory;
}
