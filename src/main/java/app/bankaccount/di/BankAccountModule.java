/*
 * Groups public, non-final slots for providers, factories and mappers for the bank account
 * feature. None is initialized here, so each field reads null until some caller assigns it, and
 * nothing here orders or checks those assignments.
 */
package app.bankaccount.di;

import app.di.provider.ModuleProvider;
import javax.inject.Provider;
import app.injection.RetrofitFactory;

import android.content.Context;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import id.alderia.gits.bankaccount.addbank.data.service.AddBankService;

public final class BankAccountModule {
    public ModuleProvider errorMapper;
    public Provider<ViewModel> listViewModelFactory;
    public Provider<ViewModelProvider.Factory> stateFactory;
    public Provider<Context> contextProvider;
    public RetrofitFactory repositoryProvider;
    public Provider<AddBankService> addBankServiceProvider;
    public RetrofitFactory dataSourceProvider;
    public Provider<ViewModel> viewModelFactory;
}
