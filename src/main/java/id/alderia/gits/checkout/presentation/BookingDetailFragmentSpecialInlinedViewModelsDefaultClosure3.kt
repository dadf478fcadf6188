/*
 * Returns the ViewModelStore of a lazily supplied owner, reading the lazy value only when invoked,
 * so the owner is not resolved until a store is actually needed.
 */
package id.alderia.gits.checkout.presentation

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

internal class BookingDetailFragmentSpecialInlinedViewModelsDefaultClosure3(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
): () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return ownerDelegate.value.viewModelStore
    }
}
