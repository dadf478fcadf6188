/*
 * Calls ownerProducer afresh on each invoke and returns its owner unchanged. Nothing is cached
 * here.
 */
package id.alderia.gits.payment.ui.paymentguide.persentation

import androidx.lifecycle.ViewModelStoreOwner

class PaymentGuideFragmentSpecialInlinedViewModelsDefaultClosure2(
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer()
    }
}
