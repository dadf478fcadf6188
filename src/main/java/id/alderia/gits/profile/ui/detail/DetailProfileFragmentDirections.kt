/*
 * Builds navigation directions out of the profile detail screen. The companion's factories return
 * a NavDirections holding an action id, and the delete-account route also carries a bundle with
 * the account type under "account_type".
 */
package id.alderia.gits.profile.ui.detail

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

class DetailProfileFragmentDirections {

    data class ActionDetailProfileFragmentToDeleteAccountFragment(
        val accountType: String
    ) : NavDirections {
        override fun getActionId(): Int = 2131361897

        /**
         * A new Bundle is made on each call, so a caller may change it without affecting later
         * calls.
         */
        override fun getArguments(): Bundle {
            val bundle = Bundle()
            bundle.putString("account_type", this.accountType)
            return bundle
        }
    }

    companion object {
        fun actionDetailProfileFragmentToDeleteAccountFragment(accountType: String): NavDirections =
            ActionDetailProfileFragmentToDeleteAccountFragment(accountType)

        fun actionDetailProfileFragmentToEditProfileFragment(): NavDirections =
            ActionOnlyNavDirections(2131361898)
    }
}
