/*
 * Returns the ViewModelStore of an owner held in a Lazy, so the owner is resolved only on the
 * first call to invoke.
 */
package id.alderia.gits.profile.ui.detail

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class DetailProfileFragmentSpecialInlinedViewModelsDefaultClosure3(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return ownerDelegate.value.viewModelStore
    }
}
