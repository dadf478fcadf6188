package id.alderia.gits.bankaccount.addbank

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.Lazy

class AddBankFragmentSpecialInlinedViewModelsDefaultClosure4(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) :
    () -> CreationExtras {
    /**
     * A producer returning null also falls through to the owner's defaults, not just an absent
     * producer.
     */
    override fun invoke(): CreationExtras {
        // Fall back to the owner's default extras when no producer is given or it yields nothing
        return extrasProducer?.invoke() ?: run {
            val owner = ownerDelegate.value
            // Only owners exposing a default factory contribute extras; any other owner gets empty
            // extras rather than a failure.
            if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras
            else CreationExtras.Empty
        }
    }
}
