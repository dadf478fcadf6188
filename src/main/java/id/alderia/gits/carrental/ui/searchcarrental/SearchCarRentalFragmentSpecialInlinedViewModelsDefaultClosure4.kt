/*
 * Supplies CreationExtras, taking them from the optional extrasProducer first.
 */
package id.alderia.gits.carrental.ui.searchcarrental

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class SearchCarRentalFragmentSpecialInlinedViewModelsDefaultClosure4(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        val extras = extrasProducer?.invoke()
        // A missing producer and a producer that returns null both fall through, so
        // ownerDelegate.value is read, and the Lazy resolved, only in that case.
        if (extras != null) return extras
        // Fall back to the owner's default extras, or empty ones
        return (ownerDelegate.value as? HasDefaultViewModelProviderFactory)
            ?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}
