/*
 * Supplies a ViewModelStore on demand from the lazily resolved owner, so the owner is first
 * resolved only when a store is requested.
 */
package id.alderia.gits.bankaccount.addbank

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

class AddBankFragmentSpecialInlinedViewModelsDefaultClosure3(private val ownerDelegate: Lazy<ViewModelStoreOwner>) :
    () -> ViewModelStore {
    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
