/*
 * Calls the given producer and casts its result to ViewModelStoreOwner, so a result of any other
 * type throws ClassCastException.
 */
package id.alderia.gits.mybooking.ui.mybooking.presentation

import androidx.lifecycle.ViewModelStoreOwner

class MyBookingDetailBelsaLorFragmentSpecialInlinedViewModelsDefaultClosure2(
    private val ownerProducer: Function0<Any>
): Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer() as ViewModelStoreOwner
    }
}
