/*
 * Produces the CreationExtras used to build a ViewModel. A producer passed in by the caller takes
 * priority, then the owner's default extras, and otherwise an empty set.
 */
package id.alderia.gits.voucher.presentation

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class VoucherFragmentSpecialInlinedViewModelsDefaultClosure4(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // Explicit extras win; otherwise fall back to the owner's defaults
        return extrasProducer?.invoke() ?: run {
            // The lazy owner is resolved only when no producer was given. An owner without a
            // default factory yields CreationExtras.Empty.
            val owner: ViewModelStoreOwner = ownerDelegate.value
            (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
                ?: CreationExtras.Empty
        }
    }
}
