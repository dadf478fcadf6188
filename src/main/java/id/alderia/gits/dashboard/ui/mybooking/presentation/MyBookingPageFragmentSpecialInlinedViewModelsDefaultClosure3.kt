/*
 * Returns the view model store of the lazily held owner; the first call resolves the Lazy, and
 * later calls reuse that owner.
 */
package id.alderia.gits.dashboard.ui.mybooking.presentation

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

class MyBookingPageFragmentSpecialInlinedViewModelsDefaultClosure3(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return ownerDelegate.value.viewModelStore
    }
}
