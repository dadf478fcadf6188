/*
 * Returns the `ViewModelStore` of the lazily resolved owner. The first call runs the `Lazy`
 * initialiser, and a value that is not a `ViewModelStoreOwner` throws `ClassCastException`.
 */
package id.alderia.gits.belsalor.ui.searchtransfer.presentation

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelsStoreProducer(private val ownerDelegate: Lazy<Any>) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return (ownerDelegate.value as ViewModelStoreOwner).viewModelStore
    }
}
