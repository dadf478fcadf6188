/*
 * Produces the CreationExtras used when a view model is created, with the owner held in a Lazy and
 * resolved only when needed.
 */
package id.alderia.gits.profile.ui.detail

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class DetailProfileFragmentSpecialInlinedViewModelsDefaultClosure4(
    private val extrasProducer: Function0<CreationExtras>?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        // Prefer the supplied extras, then the owner's defaults, then empty extras.
        val extras = extrasProducer?.invoke()
        if (extras != null) {
            return extras
        }
        // This line runs only when extrasProducer is absent or returns null. An owner without a
        // default factory ends in CreationExtras.Empty.
        val owner = ownerDelegate.value as? HasDefaultViewModelProviderFactory
        return owner?.defaultViewModelCreationExtras ?: CreationExtras.Empty
    }
}
