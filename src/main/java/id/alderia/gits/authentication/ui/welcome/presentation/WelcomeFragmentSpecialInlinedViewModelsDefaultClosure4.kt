/*
 * Supplies creation extras: what extrasProducer returns if one was given, else the owner's default
 * extras when it has a default factory, else CreationExtras.Empty.
 */
package id.alderia.gits.authentication.ui.welcome.presentation

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class WelcomeFragmentSpecialInlinedViewModelsDefaultClosure4(
    private val extrasProducer: (() -> CreationExtras)?,
    private val owner: Lazy<ViewModelStoreOwner>,
) : () -> CreationExtras {
    /**
     * Example: with no producer and an owner that lacks a default factory, the as? cast gives null
     * and Empty is returned.
     */
    override fun invoke(): CreationExtras = extrasProducer?.invoke()
        ?: (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
}
