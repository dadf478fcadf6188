/*
 * Calls the wrapped producer and casts the result to ViewModelStoreOwner. A producer that returns
 * anything else throws ClassCastException.
 */
package id.alderia.gits.location.ui.recent.presentation

import androidx.lifecycle.ViewModelStoreOwner

class RecentFragmentSpecialInlinedViewModelsDefaultClosure2(val ownerProducer: () -> Any) : (() -> ViewModelStoreOwner) {

    override fun invoke(): ViewModelStoreOwner =
        ownerProducer() as ViewModelStoreOwner

}
