/*
 * Supplies a ViewModelStore on demand from a lazily held owner.
 */
package id.alderia.gits.location.ui.recent.presentation

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

// region RecentFragmentSpecialInlinedViewModelsDefaultClosure3.kt

class RecentFragmentSpecialInlinedViewModelsDefaultClosure3(
    private val owner: Lazy<ViewModelStoreOwner>
): () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        // Reading owner.value resolves the Lazy on the first call, and later calls return the same
        // owner's store.
        return owner.value.viewModelStore
    }
}
// endregion
