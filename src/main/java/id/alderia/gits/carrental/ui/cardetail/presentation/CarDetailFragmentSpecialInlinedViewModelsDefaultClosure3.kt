/*
 * Returns the view model store of the lazily resolved owner; the first call triggers the Lazy's
 * initialisation.
 */
package id.alderia.gits.carrental.ui.cardetail.presentation

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class CarDetailFragmentSpecialInlinedViewModelsDefaultClosure3(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
