/*
 * Supplies creation extras for building a view model, preferring an explicit extras producer over
 * the lazily resolved owner's defaults.
 */
package id.alderia.gits.bankaccount.accountlist

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class BankAccountListFragmentSpecialInlinedViewModelsDefaultClosure4(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> CreationExtras {
    // Falls back to the owner's default extras, or empty extras if it has none
    override fun invoke(): CreationExtras =
        extrasProducer?.invoke() ?: ownerDelegate.value.let {
            // Reached only when extrasProducer is null, since its result is never null; only then
            // is the lazy owner resolved.
            if (it is HasDefaultViewModelProviderFactory)
                it.defaultViewModelCreationExtras
            else
                CreationExtras.Empty
        }
}
