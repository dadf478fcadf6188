/*
 * Dialog click handler whose kind picks the action. Kind 0 cancels and dismisses the dialog, then
 * runs target as a ZeroArgFunction. Kind 1 only dismisses it, then runs target.
 */
package utils

import android.content.DialogInterface
import id.alderia.gits.profile.ui.ProfileActivity
import id.alderia.gits.profile.ui.edit.EditProfileFragment
import callback.ZeroArgFunction

class ProfileEditDialogListener(private val target: Any, private val kind: Int) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        when (kind) {
            0 -> {
                val todo = target as ZeroArgFunction
                dialog.cancel()
                dialog.dismiss()
                todo()
            }
            1 -> {
                val dismiss = target as ZeroArgFunction
                dialog.dismiss()
                dismiss()
            }
            else -> {
                // Any other kind treats target as an EditProfileFragment, whose activity must be a
                // ProfileActivity; the dialog is not dismissed here.
                val fragment = target as EditProfileFragment
                (fragment.requireActivity() as ProfileActivity).onBackPressedSuper()
            }
        }
    }
}
