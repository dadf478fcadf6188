/*
 * Handles clicks for the vertical-button dialog fragment: kind 0 calls onNegativeSelect if it is
 * set, then dismisses, and every other kind just dismisses the dialog.
 */
package dialogs

import android.view.View
import id.alderia.gits.ui.view.confirmationdialog.ConfirmationDialogWithVerticalButtonFragment

class VerticalButtonClickListener(val owner: ConfirmationDialogWithVerticalButtonFragment, val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            0 -> {
                owner.onNegativeSelect?.invoke()
                owner.dismiss()
            }
            else -> {
                owner.dismiss()
            }
        }
    }
}
