/*
 * Picks creation extras in order: the producer's result when a producer is supplied, else the
 * owner's default extras when it has a default factory, else CreationExtras.Empty.
 */
package id.alderia.gits.dashboard.ui.mybooking.presentation

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.Lazy

class MyBookingPageFragmentSpecialInlinedViewModelsDefaultClosure4(
    private val extrasProducer: (Function0<CreationExtras>)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke()
            ?: (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}
