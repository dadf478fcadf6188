/*
 * Supplies the view model store of a lazily resolved owner; the first invocation forces that owner
 * to be created.
 */
package id.alderia.gits.carrental.ui.cardetail.presentation

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class CarDetailV2FragmentSpecialInlinedViewModelsDefaultClosure3(private val ownerDelegate: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
