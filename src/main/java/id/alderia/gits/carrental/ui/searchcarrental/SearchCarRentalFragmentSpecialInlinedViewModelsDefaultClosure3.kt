/*
 * Returns the lazily held owner's ViewModelStore; the first call resolves the Lazy, and later
 * calls reuse that owner.
 */
package id.alderia.gits.carrental.ui.searchcarrental

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class SearchCarRentalFragmentSpecialInlinedViewModelsDefaultClosure3(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
