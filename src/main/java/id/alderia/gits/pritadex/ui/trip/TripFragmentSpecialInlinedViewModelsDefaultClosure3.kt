/*
 * Returns the view-model store of an owner held in a Lazy; the first call initializes that
 * delegate, and later calls reuse the same owner.
 */
package id.alderia.gits.pritadex.ui.trip

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

import kotlin.jvm.internal.Lambda

class TripFragmentSpecialInlinedViewModelsDefaultClosure3(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : Lambda<ViewModelStore>(0), () -> ViewModelStore {
    final override fun invoke(): ViewModelStore {
        val owner: ViewModelStoreOwner = ownerDelegate.value;
        return owner.viewModelStore;
    }
}
