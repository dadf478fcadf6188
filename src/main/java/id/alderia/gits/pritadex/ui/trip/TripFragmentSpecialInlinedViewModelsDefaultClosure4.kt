/*
 * Produces the creation extras for building a view model, and resolves the owner lazily only when
 * the explicit producer is absent or returns null.
 */
package id.alderia.gits.pritadex.ui.trip

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

import kotlin.jvm.internal.Lambda

/**
 * Uses the explicit extras producer when it yields a value, otherwise the owner's default extras.
 */
class TripFragmentSpecialInlinedViewModelsDefaultClosure4(
    val extrasProducer: (() -> CreationExtras?)?,
    val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : Lambda<CreationExtras>(0), () -> CreationExtras {
    final override fun invoke(): CreationExtras {
        val producer = extrasProducer;
        val result: CreationExtras? = producer?.invoke();
        // A non-null result returns early, so ownerDelegate is never initialized on this path.
        if (result != null) return result;
        val owner = ownerDelegate.value;
        // An owner that isn't a HasDefaultViewModelProviderFactory supplies no default extras,
        // which leads to CreationExtras.Empty.
        val factoryOwner = owner as? HasDefaultViewModelProviderFactory;
        return if (factoryOwner != null) {
            factoryOwner.defaultViewModelCreationExtras
        } else {
            CreationExtras.Empty
        };
    }
}
