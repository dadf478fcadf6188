/*
 * Chooses the CreationExtras for a view model request. It uses the producer's result when a
 * producer is given and returns non-null. Otherwise it uses the owner's default extras if the
 * owner has a default factory, or CreationExtras.Empty if not.
 */
package id.alderia.gits.mybooking.ui.mybooking.presentation

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class MyBookingDetailBelsaLorFragmentSpecialInlinedViewModelsDefaultClosure4(
    private val extrasProducer: Function0<CreationExtras?>?,
    private val owner: Lazy<ViewModelStoreOwner>
): Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        extrasProducer?.let {
            producer -> producer.invoke()?.let { return it }
        }
        // The lazy owner is read only when no producer extras were returned.
        val viewModelStoreOwner = owner.value
        return if (viewModelStoreOwner is HasDefaultViewModelProviderFactory) viewModelStoreOwner.defaultViewModelCreationExtras else CreationExtras.Empty
    }
}
