/*
 * Handles clicks on a text-button confirmation dialog: kind 0 runs the optional negative callback,
 * then dismisses, and any other kind only dismisses.
 */
package dialogs

import android.view.View
import id.alderia.gits.ui.view.confirmationdialog.ConfirmationDialogWithTextButton

class TextButtonClickListener(val owner: ConfirmationDialogWithTextButton, val kind: Int) : View.OnClickListener {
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
