/*
 * Supplies a view model factory on demand. Invoking it resolves the lazily provided store owner
 * and returns that owner's default factory when it has one.
 */
package id.alderia.gits.promo.ui.list.presentation

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class InfoPromoFragmentSpecialInlinedViewModelsDefaultClosure5(
    private val thisViewModels: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // Reading the lazy value here means the owner is resolved only when a factory is
        // requested.
        val owner = ownerDelegate.value
        // Prefer the owner's default factory, falling back to the fragment's
        return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: thisViewModels.defaultViewModelProviderFactory
    }
}
