/*
 * Supplies the `CreationExtras` for a view model. It uses the custom producer's result when that
 * result is non-null. Otherwise, it uses the owner's default extras if the owner provides a
 * default factory, or `CreationExtras.Empty` if it does not. Reading the lazy owner triggers its
 * initialiser, and an owner that is not a `ViewModelStoreOwner` throws `ClassCastException`.
 */
package id.alderia.gits.belsalor.ui.searchtransfer.presentation

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelsExtrasProducer(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val ownerDelegate: Lazy<Any>,
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: (ownerDelegate.value as ViewModelStoreOwner).let { owner ->
            if (owner is HasDefaultViewModelProviderFactory) {
                owner.defaultViewModelCreationExtras
            } else {
                CreationExtras.Empty
            }
        }
    }
}
