/*
 * Picks the CreationExtras for building a view model: the producer's result when a producer exists
 * and returns non-null, otherwise the owner's default extras, or CreationExtras.Empty.
 */
package id.alderia.gits.pritadex.ui.buslist.filter

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class PritaDexFilterFragmentSpecialInlinedViewModelsDefaultClosure4<T : Any>(

    private val extrasProducer: (() -> CreationExtras?)?,
    private val ownerDelegate: Lazy<T>

) : () -> CreationExtras {

    override fun invoke(): CreationExtras {
        // The lazy owner is resolved only when the producer is absent or yields null.
        return extrasProducer?.invoke()
            ?: when (val owner = ownerDelegate.value as ViewModelStoreOwner) {
                is HasDefaultViewModelProviderFactory -> owner.defaultViewModelCreationExtras
                else -> CreationExtras.Empty
            }
    }

}
