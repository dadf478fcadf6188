/*
 * Negative-button handler whose action depends on kind. Kind 0 treats target as a ZeroArgFunction,
 * dismissing the dialog and then invoking it. Any other kind finishes target as a SplashActivity.
 */
package utils

import android.app.Activity
import android.content.DialogInterface
import id.gits.gitsmvvmkotlin.ui.splash.SplashActivity
import callback.ZeroArgFunction

class PermissionNegativeListener (private val target: Any, private val kind: Int) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface,which: Int) {
        when (kind) {
            0 -> {
                val dismiss = target as ZeroArgFunction
                dialog.dismiss()
                dismiss()
            }
            else -> {
                val activity: Activity = target as SplashActivity
                activity.finish()
            }
        }
    }
}
