/*
 * Returns the view model store of the lazily resolved owner, which is resolved on first use.
 */
package id.alderia.gits.authentication.ui.welcome.presentation

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class WelcomeFragmentSpecialInlinedViewModelsDefaultClosure3(private val owner: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = owner.value.viewModelStore
}
