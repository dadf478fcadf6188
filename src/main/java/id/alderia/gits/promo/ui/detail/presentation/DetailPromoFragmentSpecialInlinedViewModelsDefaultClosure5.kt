/*
 * Supplies the default ViewModelProvider.Factory for a view model delegate. It resolves the lazy
 * owner and uses that owner's default factory when the owner provides one, and otherwise uses the
 * given fragment's.
 */
package id.alderia.gits.promo.ui.detail.presentation

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class DetailPromoFragmentSpecialInlinedViewModelsDefaultClosure5(
    private val thisViewModels: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {

    // Prefer the owner's own default factory, fall back to the fragment's
    override fun invoke(): ViewModelProvider.Factory {
        // Reading value resolves the lazy owner, so the owner is fetched only when a factory is
        // first requested.
        val owner = ownerDelegate.value
        return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: thisViewModels.defaultViewModelProviderFactory
    }
}
