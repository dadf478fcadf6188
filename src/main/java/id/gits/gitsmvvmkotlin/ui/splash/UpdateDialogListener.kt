/*
 * Handles the positive button of the splash dialogs, with the action chosen at construction.
 * Action 0 opens the store listing and closes the splash activity; any other value runs the
 * version check again. The store is tried first through the market scheme, with a fallback to the
 * web listing when no app handles that scheme.
 */
package id.gits.gitsmvvmkotlin.ui.splash

import android.content.ActivityNotFoundException
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri

class UpdateDialogListener(
    val activity: SplashActivity,
    val action: Int
)  : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        when (action) {
            0 -> {
                try {
                    activity.startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("market://details?id=com.example.app")
                        )
                    )
                } catch (exception: ActivityNotFoundException) {
                    // This fallback is reached only through ActivityNotFoundException from the
                    // market intent.
                    activity.startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/apps/details?id=com.example.app")
                        )
                    )
                }
                // Finishing after either launch means the splash cannot go on past the update
                // prompt.
                activity.finish()
            }
            else -> {
                activity.checkVersion()
            }
        }
    }
}
