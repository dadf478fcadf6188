/*
 * Handles clicks for BankAccountListFragment: clickAction 0 opens the add-account screen, and any
 * other value dismisses the dialog and launches otpLauncher with the phone plus "%delete_bank".
 */
package id.alderia.gits.bankaccount.accountlist

import android.view.View

class BankAccountListClickListener (private val fragment: BankAccountListFragment,private val clickAction: Int): View.OnClickListener {
    override fun onClick(view: View?) {
        when (clickAction) {
            0 -> fragment.navigateToAddAccount()
            else -> {
                fragment.dialog?.dismiss()
                fragment.otpLauncher.launch("${fragment.phone}%delete_bank")
            }

        }
    }

}
