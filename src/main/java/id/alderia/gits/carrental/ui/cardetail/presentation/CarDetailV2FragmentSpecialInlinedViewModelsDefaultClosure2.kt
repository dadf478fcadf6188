/*
 * Resolves a view model store owner by invoking the producer and casting its result; a null or
 * non-owner result throws.
 */
package id.alderia.gits.carrental.ui.cardetail.presentation

import androidx.lifecycle.ViewModelStoreOwner

class CarDetailV2FragmentSpecialInlinedViewModelsDefaultClosure2(private val ownerProducer: () -> Any?) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer() as ViewModelStoreOwner
}
