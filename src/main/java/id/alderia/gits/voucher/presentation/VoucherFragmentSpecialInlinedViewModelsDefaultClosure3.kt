/*
 * Returns the store of the lazily held owner. Reading the Lazy's value creates the owner on the
 * first call and reuses it after that.
 */
package id.alderia.gits.voucher.presentation

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class VoucherFragmentSpecialInlinedViewModelsDefaultClosure3(private val ownerDelegate: Lazy<ViewModelStoreOwner>) :
    () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return ownerDelegate.value.viewModelStore
    }
}
