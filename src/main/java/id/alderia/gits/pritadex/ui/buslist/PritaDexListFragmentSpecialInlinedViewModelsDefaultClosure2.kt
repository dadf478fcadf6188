/*
 * Wraps an owner producer without caching, so each invocation calls ownerProducer again.
 */
package id.alderia.gits.pritadex.ui.buslist

import androidx.lifecycle.ViewModelStoreOwner

class PritaDexListFragmentSpecialInlinedViewModelsDefaultClosure2(private val ownerProducer: () -> ViewModelStoreOwner) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer.invoke()
    }

}
