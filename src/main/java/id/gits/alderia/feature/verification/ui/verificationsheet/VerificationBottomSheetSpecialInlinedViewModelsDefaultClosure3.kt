/*
 * Returns the view model store of the lazily resolved owner, so the owner is only looked up once
 * the store is first needed.
 */
package id.gits.alderia.feature.verification.ui.verificationsheet

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class VerificationBottomSheetSpecialInlinedViewModelsDefaultClosure3(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore {
        return ownerDelegate.value.viewModelStore
    }
}
