/*
 * Returns the viewModelStore of the lazily resolved owner. The first call runs the Lazy
 * initializer, and a value that is not an owner fails the cast.
 */
package id.alderia.gits.authentication.ui.register.presentation

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class RegisterFragmentSpecialInlinedViewModelsDefaultClosure3(private val ownerDelegate: Lazy<Any>) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = (ownerDelegate.value as ViewModelStoreOwner).viewModelStore
}
