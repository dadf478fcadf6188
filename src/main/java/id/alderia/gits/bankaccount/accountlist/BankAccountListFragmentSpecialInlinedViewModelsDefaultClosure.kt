/*
 * Returns the same fragment it was built with on every call.
 */
package id.alderia.gits.bankaccount.accountlist

import androidx.fragment.app.Fragment

class BankAccountListFragmentSpecialInlinedViewModelsDefaultClosure(
    private val thisViewModels: Fragment,
) : () -> Fragment {
    override fun invoke(): Fragment = thisViewModels
}
