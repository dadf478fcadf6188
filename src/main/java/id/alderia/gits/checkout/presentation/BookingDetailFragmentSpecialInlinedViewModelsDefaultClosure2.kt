/*
 * Calls the owner producer and casts its result to ViewModelStoreOwner on every invocation; a null
 * result or a result of another type makes the cast throw.
 */
package id.alderia.gits.checkout.presentation

import androidx.lifecycle.ViewModelStoreOwner

internal class BookingDetailFragmentSpecialInlinedViewModelsDefaultClosure2(
    private val ownerProducer: () -> Any?
): () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer() as ViewModelStoreOwner
    }
}
