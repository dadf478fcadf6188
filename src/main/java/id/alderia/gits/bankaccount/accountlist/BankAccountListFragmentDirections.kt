/*
 * Builds the navigation action from the account list to an account's detail. It carries the
 * account as a Parcelable under "bankAccount" and the name under "profile_name".
 */
package id.alderia.gits.bankaccount.accountlist

import android.os.Bundle
import androidx.navigation.NavDirections
import id.alderia.gits.bankaccount.R
import id.alderia.gits.bankaccount.accountlist.domain.model.BankAccountDataUI

/**
 * Cannot be instantiated; only the companion's factory is used.
 */
class BankAccountListFragmentDirections private constructor() {

    private data class ActionToBankAccountDetail(val bankAccount: BankAccountDataUI, val profileName: String) : NavDirections {
        override fun getActionId(): Int = R.id.action_bankAccountListFragment_to_bankAccountDetailFragment
        /**
         * A new Bundle is built on each call, so no two navigations share arguments.
         */
        override fun getArguments(): Bundle = Bundle().apply {
                putParcelable("bankAccount", bankAccount)
                putString("profile_name", profileName)
            }
    }

    companion object {
        fun actionBankAccountListFragmentToBankAccountDetailFragment(bankAccount: BankAccountDataUI, profileName: String): NavDirections =
            ActionToBankAccountDetail(bankAccount, profileName)
    }
}
