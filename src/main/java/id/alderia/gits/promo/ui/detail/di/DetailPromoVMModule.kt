/*
 * Abstract bindings that expose ViewModelFactory as ViewModelProvider.Factory and DetailPromoVM as
 * ViewModel, both marked with DetailPromoScope.
 */
package id.alderia.gits.promo.ui.detail.di

import viewmodel.ViewModelFactory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import id.alderia.gits.promo.ui.detail.presentation.DetailPromoVM

abstract class DetailPromoVMModule {
    @DetailPromoScope
    internal abstract fun bindViewModelFactory(viewModelFactory: ViewModelFactory): ViewModelProvider.Factory

    @DetailPromoScope
    internal abstract fun bindDetailPromoVM(viewModel: DetailPromoVM): ViewModel
}
