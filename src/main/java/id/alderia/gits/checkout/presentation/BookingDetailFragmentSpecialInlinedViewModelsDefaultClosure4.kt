/*
 * Supplies the creation extras used to build a view model, taking them from the first of three
 * sources that yields a value each time it is invoked.
 */
package id.alderia.gits.checkout.presentation

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

internal class BookingDetailFragmentSpecialInlinedViewModelsDefaultClosure4(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
): () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // The caller's producer wins if it is set and returns non-null; otherwise the owner's
        // default extras are used when the owner has a default factory; failing both,
        // CreationExtras.Empty is returned.
        return extrasProducer?.invoke()
            ?: (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}
