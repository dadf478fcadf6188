/*
 * Picks creation extras in priority order: a non-null extrasProducer wins; otherwise the owner's
 * default extras if it implements HasDefaultViewModelProviderFactory, else CreationExtras.Empty.
 * The owner Lazy is only resolved when no producer is given.
 */
package id.gits.alderia.feature.verification.ui.verificationsheet

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class VerificationBottomSheetSpecialInlinedViewModelsDefaultClosure4(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {

    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke()
            ?: ownerDelegate.value.let { owner ->
                if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else CreationExtras.Empty
            }
    }
}
