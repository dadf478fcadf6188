/*
 * Calls ownerProducer on every invocation, so the owner is looked up each time and never cached
 * here.
 */
package id.alderia.gits.authentication.ui.welcome.presentation

import androidx.lifecycle.ViewModelStoreOwner

class WelcomeFragmentSpecialInlinedViewModelsDefaultClosure2(private val ownerProducer: () -> ViewModelStoreOwner) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
