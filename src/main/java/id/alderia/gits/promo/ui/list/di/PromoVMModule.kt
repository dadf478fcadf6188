/*
 * Exposes PromoVM as a ViewModel and ViewModelFactory as a ViewModelProvider.Factory. Fragments
 * injected by PromoAppComponent receive that factory to build the promo ViewModel.
 */
package id.alderia.gits.promo.ui.list.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import dagger.Binds
import dagger.Module
import id.alderia.gits.promo.ui.list.presentation.PromoVM
import viewmodel.ViewModelFactory

@Module
abstract class PromoVMModule {

    @PromoScope
    @Binds
    internal abstract fun bindPromoVM(viewModel: PromoVM): ViewModel

    @PromoScope
    @Binds
    internal abstract fun bindViewModelFactory(viewModelFactory: ViewModelFactory): ViewModelProvider.Factory
}
