/*
 * Returns the ViewModelStore of a lazily resolved owner; the first invoke forces the Lazy, and
 * later calls reuse that owner.
 */
package id.alderia.gits.pritadex.ui.trip.screen.routefeature

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class FeatureFragmentSpecialInlinedViewModelsDefaultClosure3(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelStore {
    override operator fun invoke() =
        ownerDelegate.value.viewModelStore
}
