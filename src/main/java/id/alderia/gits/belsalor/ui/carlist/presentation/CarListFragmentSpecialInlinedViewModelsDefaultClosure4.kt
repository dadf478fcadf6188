/*
 * Chooses the CreationExtras for a view-model lookup. An explicit extras producer wins when it
 * returns something non-null. Otherwise the owner from the lazy delegate gives its default extras
 * if it has a default factory, and CreationExtras.Empty is used if it has none.
 */
package id.alderia.gits.belsalor.ui.carlist.presentation

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

import kotlin.jvm.internal.Lambda

class CarListFragmentSpecialInlinedViewModelsDefaultClosure4(
    private val extrasProducer: (() -> Any?)?,
    private val ownerDelegate: Lazy<*>
) : Lambda<CreationExtras>(0), () -> CreationExtras {

    override fun invoke(): CreationExtras {
        // A producer that is present but returns null also falls through to the owner-based
        // branch.
        return (extrasProducer?.invoke() as CreationExtras?) ?: run {
            val propOwner = ownerDelegate.value as ViewModelStoreOwner
            if (propOwner is HasDefaultViewModelProviderFactory) {
                propOwner.defaultViewModelCreationExtras
            } else {
                CreationExtras.Empty
            }
        }
    }
}
