/*
 * Chooses CreationExtras for ViewModel creation: non-null extras from the optional producer come
 * first, then the lazy owner's default extras, and finally Empty.
 */
package id.alderia.gits.profile.ui.edit

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda

class EditProfileFragmentSpecialInlinedViewModelsDefaultClosure4(
    private val extrasProducer: (() -> Any?)?,
    private val ownerDelegate: Lazy<*>
) : Lambda<CreationExtras>(0), () -> CreationExtras {

    override fun invoke(): CreationExtras {
        val producer = extrasProducer
        if (producer != null) {
            val extras = producer.invoke() as CreationExtras?
            if (extras != null) {
                return extras
            }
        }
        // The delegate is read only when the producer is absent or returns null.
        val owner = ownerDelegate.value as ViewModelStoreOwner
        val factoryOwner = if (owner is HasDefaultViewModelProviderFactory) owner else null
        return if (factoryOwner != null) {
            factoryOwner.defaultViewModelCreationExtras
        } else {
            // Owners without a default factory get no extras.
            CreationExtras.Empty
        }
    }
}
