/*
 * Returns the view model store of a lazily resolved owner; the first invocation forces
 * ownerDelegate, and later calls reuse that owner.
 */
package id.alderia.gits.pritadex.ui.buslist

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

class PritaDexListFragmentSpecialInlinedViewModelsDefaultClosure3(private val ownerDelegate: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore {
        return ownerDelegate.value.viewModelStore
    }
}
