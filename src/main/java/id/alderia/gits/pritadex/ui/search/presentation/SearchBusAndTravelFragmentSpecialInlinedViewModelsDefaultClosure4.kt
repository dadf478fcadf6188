/*
 * Chooses the creation extras for a view model. The explicit extras producer wins when it exists
 * and returns non-null. Otherwise the lazy owner is cast to ViewModelStoreOwner and supplies its
 * default extras if it implements HasDefaultViewModelProviderFactory, or CreationExtras.Empty if
 * it does not.
 */
package id.alderia.gits.pritadex.ui.search.presentation

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class SearchBusAndTravelFragmentSpecialInlinedViewModelsDefaultClosure4(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val ownerDelegate: Lazy<Any?>
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: (ownerDelegate.value as ViewModelStoreOwner).let { owner ->
            if (owner is HasDefaultViewModelProviderFactory)
                owner.defaultViewModelCreationExtras
            else CreationExtras.Empty
        }
    }

}
