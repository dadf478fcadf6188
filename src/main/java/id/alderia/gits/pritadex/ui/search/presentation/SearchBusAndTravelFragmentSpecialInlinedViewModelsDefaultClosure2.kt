/*
 * Calls the owner producer and casts the result to ViewModelStoreOwner. A null result or one of
 * another type throws at the cast.
 */
package id.alderia.gits.pritadex.ui.search.presentation

import androidx.lifecycle.ViewModelStoreOwner

class SearchBusAndTravelFragmentSpecialInlinedViewModelsDefaultClosure2(private val ownerProducer: () -> Any?) : Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer() as ViewModelStoreOwner
    }
}
