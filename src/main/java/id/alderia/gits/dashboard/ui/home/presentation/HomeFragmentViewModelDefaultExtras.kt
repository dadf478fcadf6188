/*
 * Supplies the CreationExtras for creating a view model. An explicitly given producer wins when it
 * returns extras. Otherwise the lazily resolved owner's default extras are used, or empty extras
 * when the owner has no default factory.
 */
package id.alderia.gits.dashboard.ui.home.presentation

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

@Suppress("unused")
class HomeFragmentViewModelDefaultExtras: () -> CreationExtras {

    private val extrasProducer: (() -> CreationExtras)?
    private val ownerDelegate: Lazy<ViewModelStoreOwner>

    constructor(extrasProducer: (() -> CreationExtras)?, ownerDelegate: Lazy<ViewModelStoreOwner>) {
        this.extrasProducer = extrasProducer
        this.ownerDelegate = ownerDelegate
    }

    override fun invoke(): CreationExtras {
        this.extrasProducer?.invoke()?.let {
            return it
        }
        // The owner is resolved only at this point, so the lazy stays untouched whenever the
        // producer already gave extras.
        val value: ViewModelStoreOwner = this.ownerDelegate.value
        return if (value is HasDefaultViewModelProviderFactory) {
            value.defaultViewModelCreationExtras
        } else {
            CreationExtras.Empty
        }
    }
}
