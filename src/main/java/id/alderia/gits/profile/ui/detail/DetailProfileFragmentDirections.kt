package id.alderia.gits.profile.ui.detail

import android.os.Bundle
import androidx.navigation.NavDirections

class DetailProfileFragmentDirections {

    data class ActionDetailProfileFragmentToDeleteAccountFragment(
        val accountType: String
    ) : NavDirections {
        override val actionId: Int
            get() = 2131361897

        override val arguments: Bundle
            get() {
                val bundle = Bundle()
                // This key must match the argument name that the destination reads.
                bundle.putString("account_type", this.accountType)
                return bundle
            }
    }

    companion object
}
