/*
 * Calls the captured producer on every invocation and casts its result to ViewModelStoreOwner, so
 * a non-owner result throws ClassCastException.
 */
package id.alderia.gits.profile.ui.edit

import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class EditProfileFragmentSpecialInlinedViewModelsDefaultClosure2(
    private val ownerProducer: () -> Any?
) : Lambda<ViewModelStoreOwner>(0), () -> ViewModelStoreOwner {

    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer.invoke() as ViewModelStoreOwner
    }
}
