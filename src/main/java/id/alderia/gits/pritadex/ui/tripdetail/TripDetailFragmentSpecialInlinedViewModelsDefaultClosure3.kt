/*
 * Returns the ViewModelStore of the owner held in ownerDelegate; reading its value creates that
 * lazy owner first if it does not exist yet.
 */
package id.alderia.gits.pritadex.ui.tripdetail

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/** Exposes the owner's [ViewModelStore] for delegate creation. */
class TripDetailFragmentSpecialInlinedViewModelsDefaultClosure3(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> androidx.lifecycle.ViewModelStore {

    override fun invoke(): androidx.lifecycle.ViewModelStore = ownerDelegate.value.viewModelStore
}
