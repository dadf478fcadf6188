/*
 * Produces CreationExtras in order of priority: the explicit producer's result, then the owner's
 * default extras, then CreationExtras.Empty.
 */
package id.alderia.gits.authentication.ui.register.presentation

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.CreationExtras

class RegisterFragmentSpecialInlinedViewModelsDefaultClosure4(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<Any?>
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        extrasProducer?.invoke()?.let { return it }

        val owner = ownerDelegate.value
        // An owner without HasDefaultViewModelProviderFactory, including a null owner, falls
        // through to Empty.
        return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}
