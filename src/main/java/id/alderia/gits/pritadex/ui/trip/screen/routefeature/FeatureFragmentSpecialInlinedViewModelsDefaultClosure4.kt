/*
 * Picks CreationExtras in this order: the given producer's non-null result, then the owner's
 * default extras when it implements HasDefaultViewModelProviderFactory, else CreationExtras.Empty;
 * the lazy owner is touched only if the producer is absent or yields null.
 */
package id.alderia.gits.pritadex.ui.trip.screen.routefeature

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class FeatureFragmentSpecialInlinedViewModelsDefaultClosure4(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> CreationExtras {
    override operator fun invoke(): CreationExtras = extrasProducer?.invoke()
        ?: (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
        ?: CreationExtras.Empty
}
