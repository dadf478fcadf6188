/*
 * Acts as a no-argument function that runs the given owner producer afresh on every invoke.
 */
package id.alderia.gits.pritadex.ui.trip.screen.routefeature

import androidx.lifecycle.ViewModelStoreOwner

class FeatureFragmentSpecialInlinedViewModelsDefaultClosure2(
    private val ownerProducer: () -> ViewModelStoreOwner,
) : () -> ViewModelStoreOwner {
    override operator fun invoke() = ownerProducer()
}
