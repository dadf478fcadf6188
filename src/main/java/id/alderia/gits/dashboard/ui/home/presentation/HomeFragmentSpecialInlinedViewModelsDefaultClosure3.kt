/*
 * Returns the view model store of the lazily resolved owner; the first call forces the Lazy, and
 * later calls reuse that same owner.
 */
package id.alderia.gits.dashboard.ui.home.presentation

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class HomeFragmentSpecialInlinedViewModelsDefaultClosure3(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
