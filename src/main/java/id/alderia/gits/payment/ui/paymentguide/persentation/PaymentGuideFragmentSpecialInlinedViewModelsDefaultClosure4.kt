/*
 * Chooses the creation extras. A given extrasProducer wins. Otherwise the owner's default extras
 * are used if it has a default factory, and CreationExtras.Empty is used when it does not. The
 * lazy owner is only resolved on that fallback path.
 */
package id.alderia.gits.payment.ui.paymentguide.persentation

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class PaymentGuideFragmentSpecialInlinedViewModelsDefaultClosure4(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: run {
            val owner = ownerDelegate.value as? HasDefaultViewModelProviderFactory
            owner?.defaultViewModelCreationExtras ?: CreationExtras.Empty
        }
    }
}
