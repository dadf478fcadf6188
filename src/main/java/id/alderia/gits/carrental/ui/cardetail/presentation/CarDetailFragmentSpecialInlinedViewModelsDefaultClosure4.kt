/*
 * Chooses creation extras for a view model. Extras from the optional producer take priority.
 * Otherwise it uses the owner's default extras if the owner provides a default factory, and empty
 * extras if it does not.
 */
package id.alderia.gits.carrental.ui.cardetail.presentation

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class CarDetailFragmentSpecialInlinedViewModelsDefaultClosure4(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {

    override fun invoke(): CreationExtras {
        val function0 = extrasProducer
        if (function0 != null) {
            val creationExtras = function0()
            // A producer that returns null falls back in the same way as a missing producer.
            if (creationExtras != null) {
                return creationExtras
            }
        }
        // The lazy owner is resolved only on this fallback path.
        val owner = ownerDelegate.value
        val factoryOwner = if (owner is HasDefaultViewModelProviderFactory) owner else null
        return if (factoryOwner != null) {
            factoryOwner.defaultViewModelCreationExtras
        } else {
            CreationExtras.Empty
        }
    }
}
