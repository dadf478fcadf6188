/*
 * Calls the owner producer and casts its result to ViewModelStoreOwner, so a result of any other
 * type throws ClassCastException.
 */
package id.alderia.gits.authentication.ui.register.presentation

import androidx.lifecycle.ViewModelStoreOwner

class RegisterFragmentSpecialInlinedViewModelsDefaultClosure2(private val ownerProducer: () -> Any) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer() as ViewModelStoreOwner
}
