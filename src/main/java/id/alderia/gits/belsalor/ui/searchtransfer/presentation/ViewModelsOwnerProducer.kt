/*
 * Calls the given producer and casts the result to `ViewModelStoreOwner`. Any other result type
 * throws `ClassCastException`.
 */
package id.alderia.gits.belsalor.ui.searchtransfer.presentation

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelsOwnerProducer(private val ownerProducer: () -> Any) : () -> ViewModelStoreOwner {
    override fun invoke() = ownerProducer() as ViewModelStoreOwner
}
