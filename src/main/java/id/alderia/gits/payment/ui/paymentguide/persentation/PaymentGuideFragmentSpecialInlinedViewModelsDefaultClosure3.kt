/*
 * Reads the view model store from the lazily resolved owner, so the owner is first resolved on the
 * first invoke.
 */
package id.alderia.gits.payment.ui.paymentguide.persentation

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class PaymentGuideFragmentSpecialInlinedViewModelsDefaultClosure3(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return ownerDelegate.value.viewModelStore
    }
}
