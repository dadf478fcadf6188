/*
 * Gets a ViewModelStore by calling ownerProducer and casting the result to ViewModelStoreOwner;
 * any result of another type throws ClassCastException when invoked.
 */
package id.alderia.gits.verification

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class VerificationIdentityBottomSheetFragmentSpecialInlinedViewModelsDefaultClosure2(
    private val ownerProducer: () -> Any
) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore {
        return (ownerProducer() as ViewModelStoreOwner).viewModelStore
    }
}
