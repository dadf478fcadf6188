/*
 * Builds the CreationExtras used to create a view model. A caller-supplied producer takes
 * priority; otherwise the extras come from the lazily held owner.
 */
package id.alderia.gits.location.ui.recent.presentation

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

// region RecentFragmentSpecialInlinedViewModelsDefaultClosure4.kt

@Suppress("DEPRECATION")
class RecentFragmentSpecialInlinedViewModelsDefaultClosure4(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val owner: Lazy<ViewModelStoreOwner>
): () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // The fallback runs when the producer is absent or returns null. An owner lacking
        // HasDefaultViewModelProviderFactory yields CreationExtras.Empty.
        return extrasProducer?.invoke() ?:
            (if (owner.value as? HasDefaultViewModelProviderFactory != null)
                (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            else
                CreationExtras.Empty) as CreationExtras
    }
}
// endregion
