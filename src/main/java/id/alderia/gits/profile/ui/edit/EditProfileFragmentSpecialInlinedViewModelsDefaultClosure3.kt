/*
 * Reads the lazy owner delegate, initializing it on first access, and returns that owner's
 * ViewModelStore; a non-owner value fails the cast.
 */
package id.alderia.gits.profile.ui.edit

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class EditProfileFragmentSpecialInlinedViewModelsDefaultClosure3(
    private val ownerDelegate: Lazy<*>
) : Lambda<ViewModelStore>(0), () -> ViewModelStore {

    override fun invoke(): ViewModelStore {
        return (ownerDelegate.value as ViewModelStoreOwner).viewModelStore
    }
}
