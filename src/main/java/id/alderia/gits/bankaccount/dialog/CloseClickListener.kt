/*
 * Closes the given bottom dialog, with its delay, on any click.
 */
package id.alderia.gits.bankaccount.dialog

import android.view.View

class CloseClickListener(val dialog : ListBankBottomDialog): View.OnClickListener {
    override fun onClick(view: View?) {
        dialog.destroyPopup()
    }
}
