/*
 * Calls the owner producer on every invocation and casts its result to ViewModelStoreOwner,
 * throwing ClassCastException when it is not one.
 */
package id.alderia.gits.pritadex.ui.buslist.filter

import androidx.lifecycle.ViewModelStoreOwner

class PritaDexFilterFragmentSpecialInlinedViewModelsDefaultClosure2<T : Any>(

    private val ownerProducer: () -> T

) : () -> ViewModelStoreOwner {

    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer() as ViewModelStoreOwner
    }

}
