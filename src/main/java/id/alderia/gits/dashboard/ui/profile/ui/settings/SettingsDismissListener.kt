/*
 * When the attached dialog is dismissed, finishes the settings activity together with the
 * activities below it that share its affinity, then starts DashboardActivity.
 */
package id.alderia.gits.dashboard.ui.profile.ui.settings

import android.content.DialogInterface
import android.content.Intent
import id.alderia.gits.dashboard.ui.main.DashboardActivity

class SettingsDismissListener(private val activity: SettingsActivity): DialogInterface.OnDismissListener {
    override fun onDismiss(dialog: DialogInterface?) {
        activity.finishAffinity()
        activity.startActivity(Intent(activity, DashboardActivity::class.java))
    }
}
