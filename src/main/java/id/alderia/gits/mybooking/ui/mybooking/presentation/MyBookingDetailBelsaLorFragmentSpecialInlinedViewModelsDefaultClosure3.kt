/*
 * Reads the lazy owner, casts it to ViewModelStoreOwner and returns its viewModelStore; a value of
 * another type throws ClassCastException.
 */
package id.alderia.gits.mybooking.ui.mybooking.presentation

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class MyBookingDetailBelsaLorFragmentSpecialInlinedViewModelsDefaultClosure3(
    private val owner: Lazy<Any>
): Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return (owner.value as ViewModelStoreOwner).viewModelStore
    }
}
