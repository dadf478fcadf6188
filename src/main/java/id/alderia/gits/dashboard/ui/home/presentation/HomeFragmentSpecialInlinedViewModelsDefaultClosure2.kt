/*
 * Forwards to the given owner producer, calling it again on each invoke instead of caching the
 * owner it returns.
 */
package id.alderia.gits.dashboard.ui.home.presentation

import androidx.lifecycle.ViewModelStoreOwner

class HomeFragmentSpecialInlinedViewModelsDefaultClosure2(
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
