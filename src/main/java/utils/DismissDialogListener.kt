/*
 * Dialog click handler that dismisses the dialog whichever button was pressed.
 */
package utils

import android.content.DialogInterface

class DismissDialogListener : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }
}
