/*
 * Calls the owner producer and casts its result to ViewModelStoreOwner; a null result, or one of
 * any other type, makes the cast throw.
 */
package id.alderia.gits.dashboard.ui.mybooking.presentation

import androidx.lifecycle.ViewModelStoreOwner

class MyBookingPageFragmentSpecialInlinedViewModelsDefaultClosure2(
    private val ownerProducer: () -> Any?
) : Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer() as ViewModelStoreOwner
    }
}
