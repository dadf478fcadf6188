/*
 * Calls the owner producer and casts its result to ViewModelStoreOwner. A null or non-owner result
 * makes the cast throw instead of returning.
 */
package id.alderia.gits.belsalor.ui.carlist.presentation

import androidx.lifecycle.ViewModelStoreOwner

import kotlin.jvm.internal.Lambda

class CarListFragmentSpecialInlinedViewModelsDefaultClosure2(
    private val ownerProducer: () -> Any?
) : Lambda<ViewModelStoreOwner>(0), () -> ViewModelStoreOwner {

    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer() as ViewModelStoreOwner
    }
}
