/*
 * Returns the ViewModelStore of the owner held in the lazy delegate. Reading value initialises the
 * delegate on first use, and the cast throws when it does not hold a ViewModelStoreOwner.
 */
package id.alderia.gits.belsalor.ui.carlist.presentation

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

import kotlin.jvm.internal.Lambda

class CarListFragmentSpecialInlinedViewModelsDefaultClosure3(
    private val ownerDelegate: Lazy<*>
) : Lambda<ViewModelStore>(0), () -> ViewModelStore {

    override fun invoke(): ViewModelStore {
        val propOwner = ownerDelegate.value as ViewModelStoreOwner
        return propOwner.viewModelStore
    }
}
