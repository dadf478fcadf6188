/*
 * Forwards every call to the wrapped owner producer, so the owner is obtained again each time this
 * lambda runs.
 */
package id.alderia.gits.pritadex.ui.trip

import androidx.lifecycle.ViewModelStoreOwner

import kotlin.jvm.internal.Lambda

class TripFragmentSpecialInlinedViewModelsDefaultClosure2(
    private val ownerProducer: () -> ViewModelStoreOwner,
) : Lambda<ViewModelStoreOwner>(0), () -> ViewModelStoreOwner {
    final override fun invoke(): ViewModelStoreOwner {
        return ownerProducer.invoke();
    }
}
