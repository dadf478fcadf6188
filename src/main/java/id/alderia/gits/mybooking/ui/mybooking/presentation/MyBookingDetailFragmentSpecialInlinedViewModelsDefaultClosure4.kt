package id.alderia.gits.mybooking.ui.mybooking.presentation

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

// Supplies the creation extras for the fragment's view model: the given producer first,
// then the owner's defaults, else empty extras.
class MyBookingDetailFragmentSpecialInlinedViewModelsDefaultClosure4(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    /**
     * Never returns null, because an owner without default-factory support yields
     * CreationExtras.Empty.
     */
    override operator fun invoke(): CreationExtras {
        // A producer that returns null falls through to the owner's defaults. Reading
        // ownerDelegate.value resolves the lazy owner, but only when the producer gives nothing.
        return extrasProducer?.invoke()
            ?: (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}
