/*
 * Supplies the factory that a fragment's view-model lookup uses, choosing between the store
 * owner's default factory and the fragment's own.
 */
package id.alderia.gits.promo.ui.list.presentation

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class PromoFragmentSpecialInlinedViewModelsDefaultClosure5(
	private val thisViewModels: Fragment,
	private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {

	// Uses the owner's default factory when it has one, otherwise the fragment's.
	override fun invoke(): ViewModelProvider.Factory {
		// The owner is resolved from the lazy delegate on each call; the cast yields null when the
		// owner has no default factory.
		val owner = ownerDelegate.value as? HasDefaultViewModelProviderFactory
		return owner?.defaultViewModelProviderFactory
			?: thisViewModels.defaultViewModelProviderFactory
	}
}
