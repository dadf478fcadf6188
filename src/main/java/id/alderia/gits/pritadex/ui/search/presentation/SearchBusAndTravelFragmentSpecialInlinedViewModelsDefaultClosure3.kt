/*
 * Reads the lazy owner, which initialises it on first access, and casts it to ViewModelStoreOwner.
 * It then returns that owner's view model store; the cast throws if the value is not an owner.
 */
package id.alderia.gits.pritadex.ui.search.presentation

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class SearchBusAndTravelFragmentSpecialInlinedViewModelsDefaultClosure3(private val ownerDelegate: Lazy<Any?>) :
    Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return (ownerDelegate.value as ViewModelStoreOwner).viewModelStore
    }

}
