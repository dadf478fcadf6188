/*
 * Calls the wrapped owner producer on each invocation, so no owner is fetched until needed.
 */
package id.alderia.gits.bankaccount.accountlist

import androidx.lifecycle.ViewModelStoreOwner

class BankAccountListFragmentSpecialInlinedViewModelsDefaultClosure2(
    private val ownerProducer: () -> ViewModelStoreOwner,
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer.invoke()
}
