/*
 * Adapts a fragment supplier into a ViewModelStoreOwner supplier. A Fragment is a
 * ViewModelStoreOwner, so the supplied fragment is returned as is.
 */
package id.alderia.gits.profile.ui.detail

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner

class DetailProfileFragmentSpecialInlinedViewModelsDefaultClosure2(
    private val ownerProducer: () -> Fragment
) : () -> ViewModelStoreOwner {

    override fun invoke(): ViewModelStoreOwner = ownerProducer.invoke()
}
