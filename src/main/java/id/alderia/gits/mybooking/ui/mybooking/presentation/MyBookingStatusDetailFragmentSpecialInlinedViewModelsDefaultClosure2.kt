/*
 * On each call, asks the owner producer again and returns that owner's ViewModelStore, caching
 * nothing itself.
 */
package id.alderia.gits.mybooking.ui.mybooking.presentation

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class MyBookingStatusDetailFragmentSpecialInlinedViewModelsDefaultClosure2(
    val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = ownerProducer().viewModelStore
}
