/*
 * Calls the wrapped producer on each invocation and returns its owner without caching it.
 */
package id.alderia.gits.carrental.ui.cardetail.presentation

import androidx.lifecycle.ViewModelStoreOwner

class CarDetailFragmentSpecialInlinedViewModelsDefaultClosure2(
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStoreOwner {

    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
