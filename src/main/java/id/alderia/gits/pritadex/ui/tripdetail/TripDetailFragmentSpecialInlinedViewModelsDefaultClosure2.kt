package id.alderia.gits.pritadex.ui.tripdetail

import androidx.lifecycle.ViewModelStoreOwner

/** Returns the owner supplied by [ownerProducer] as a ViewModelStoreOwner instance. */
class TripDetailFragmentSpecialInlinedViewModelsDefaultClosure2(
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStoreOwner {

    /**
     * The producer runs on every call; no caching happens here.
     */
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
