/*
 * Calls the wrapped owner producer again on each call, so no owner is cached here.
 */
package id.alderia.gits.carrental.ui.searchcarrental

import androidx.lifecycle.ViewModelStoreOwner

class SearchCarRentalFragmentSpecialInlinedViewModelsDefaultClosure2(
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer.invoke()
}
