/*
 * Supplies a ViewModelStore on demand by calling the producer at each invoke and returning that
 * owner's store.
 */
package id.alderia.gits.mybooking.ui.mybooking.presentation

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class MyBookingInstantCarStatusDetailFragmentSpecialInlinedViewModelsDefaultClosure2(val ownerProducer: () -> Any?) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        // The cast throws if the producer returns null or anything that is not a
        // ViewModelStoreOwner.
        return (ownerProducer() as ViewModelStoreOwner).viewModelStore
    }
}
