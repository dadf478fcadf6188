/*
 * Abstract bindings that expose ViewModelFactory as ViewModelProvider.Factory and TourPackageVM as
 * a ViewModel under DetailPromoScope.
 */
package id.alderia.gits.promo.ui.detail.di

import viewmodel.ViewModelFactory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import id.alderia.gits.promo.ui.detail.tourpackage.TourPackageVM

abstract class TourPackageVMModule {
    @DetailPromoScope
    internal abstract fun bindViewModelFactory(viewModelFactory: ViewModelFactory): ViewModelProvider.Factory

    @DetailPromoScope
    internal abstract fun bindDetailTourPackageVM(viewModel: TourPackageVM): ViewModel
}
