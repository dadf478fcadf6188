/*
 * Picks view model creation extras in a fixed order: a non-null extrasProducer result first, then
 * the owner's default extras if it implements HasDefaultViewModelProviderFactory, else
 * CreationExtras.Empty.
 */
package id.alderia.gits.pritadex.ui.buslist

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.Lazy

class PritaDexListFragmentSpecialInlinedViewModelsDefaultClosure4(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    /**
     * Example: with a null extrasProducer and an owner lacking that interface, both steps give
     * null and Empty is returned; the owner is resolved only once extrasProducer yields null.
     */
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke()
            ?: (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}
