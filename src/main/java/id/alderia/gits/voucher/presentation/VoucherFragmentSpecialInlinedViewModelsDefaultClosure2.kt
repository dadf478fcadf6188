/*
 * Calls the wrapped producer on every invocation, so the ViewModelStoreOwner is looked up only
 * when asked for, not at construction.
 */
package id.alderia.gits.voucher.presentation

import androidx.lifecycle.ViewModelStoreOwner

class VoucherFragmentSpecialInlinedViewModelsDefaultClosure2(private val ownerProducer: () -> ViewModelStoreOwner) :
    () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer()
    }
}
