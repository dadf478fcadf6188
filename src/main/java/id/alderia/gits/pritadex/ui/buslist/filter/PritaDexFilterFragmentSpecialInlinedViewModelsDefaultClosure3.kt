/*
 * Resolves the lazy owner, initialising it on first access, and returns its ViewModelStore; a
 * value that is not a ViewModelStoreOwner fails the cast.
 */
package id.alderia.gits.pritadex.ui.buslist.filter

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class PritaDexFilterFragmentSpecialInlinedViewModelsDefaultClosure3<T : Any>(

    private val ownerDelegate: Lazy<T>

) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore {
        return (ownerDelegate.value as ViewModelStoreOwner).viewModelStore
    }

}
