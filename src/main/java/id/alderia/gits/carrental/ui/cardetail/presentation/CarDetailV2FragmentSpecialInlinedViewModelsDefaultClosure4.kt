/*
 * Picks creation extras in order: the producer's extras when it exists and returns non-null, else
 * the owner's default extras, else CreationExtras.Empty.
 */
package id.alderia.gits.carrental.ui.cardetail.presentation

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class CarDetailV2FragmentSpecialInlinedViewModelsDefaultClosure4(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    /**
     * The lazy owner is resolved only when the producer gives nothing, and an owner without
     * HasDefaultViewModelProviderFactory falls through to Empty.
     */
    override fun invoke(): CreationExtras = extrasProducer?.invoke() ?: ownerDelegate.value.let { owner ->
        owner as? HasDefaultViewModelProviderFactory
    }?.defaultViewModelCreationExtras ?: CreationExtras.Empty
}
