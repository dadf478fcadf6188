/*
 * Calls the owner producer on every invoke and returns that owner's ViewModelStore, so the owner
 * is resolved lazily rather than at construction.
 */
package id.alderia.gits.mybooking.ui.mybooking.presentation

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class MyBookingDetailInstantCarFragmentSpecialInlinedViewModelsDefaultClosure2(private val ownerProducer: () -> ViewModelStoreOwner) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return ownerProducer().viewModelStore
    }
}
