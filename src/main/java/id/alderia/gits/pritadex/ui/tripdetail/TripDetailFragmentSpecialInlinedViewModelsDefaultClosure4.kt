/*
 * Picks the CreationExtras for a view model lookup. Extras from extrasProducer win when the
 * producer exists and returns non-null; otherwise the lazily created owner supplies its defaults.
 */
package id.alderia.gits.pritadex.ui.tripdetail

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Supplies [CreationExtras], falling back to the owner's defaults when no custom extras are provided.
 */
class TripDetailFragmentSpecialInlinedViewModelsDefaultClosure4(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {

    override fun invoke(): CreationExtras {
        val extras = extrasProducer?.invoke()
        if (extras != null) {
            return extras
        }
        val owner = ownerDelegate.value
        // ownerDelegate is read only when extrasProducer gives nothing, and an owner without a
        // default provider factory yields CreationExtras.Empty.
        return if (owner is HasDefaultViewModelProviderFactory) {
            owner.defaultViewModelCreationExtras
        } else {
            CreationExtras.Empty
        }
    }
}
