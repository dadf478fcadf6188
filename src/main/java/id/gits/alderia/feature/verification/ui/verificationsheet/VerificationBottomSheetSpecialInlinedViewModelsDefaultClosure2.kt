/*
 * Calls the producer each time and casts its result to ViewModelStoreOwner; a producer returning
 * anything else throws ClassCastException.
 */
package id.gits.alderia.feature.verification.ui.verificationsheet

import androidx.lifecycle.ViewModelStoreOwner

class VerificationBottomSheetSpecialInlinedViewModelsDefaultClosure2(
    private val ownerProducer: () -> Any
) : () -> ViewModelStoreOwner {

    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer() as ViewModelStoreOwner
    }
}
