/*
 * Receives the results of a multiple-permission request, keyed by permission name. When every
 * entry is granted, the activity's UI, output directory and click listeners are set up in that
 * order; otherwise a dialog says permissions are required, with the positive button given both
 * actions and the negative button only the finish action.
 */
package id.gits.alderia.feature.verification.ui.photopicker

import android.app.AlertDialog
import androidx.activity.result.ActivityResultCallback
import utils.PermissionNegativeListener
import utils.PermissionPositiveListener
import id.alderia.gits.verification.R

class PermissionResultCallback(val activity: PhotoPickerActivity) :
    ActivityResultCallback<Map<String, Boolean>> {
    override fun onActivityResult(result: Map<String, Boolean>) {
        val data = result
        var isGrantResults = false
        // An empty map counts as not granted: {CAMERA=true} passes, while {} or {CAMERA=false}
        // shows the dialog.
        isGrantResults = data.values.isNotEmpty() && data.values.all { it == true }
        if (data.isNotEmpty() && isGrantResults) {
            activity.setupUiForViewType()
            activity.setupOutputDirectory()
            activity.setupClickListeners()
        } else {
            val permissionsRequired = activity.getString(R.string.txt_msg_permission_required)
            val onRetry = OpenSettingsAction(activity)
            val onDismiss = FinishActivityAction(activity)
            AlertDialog.Builder(activity)
                .setTitle("Pesan")
                .setMessage(permissionsRequired)
                .setPositiveButton(
                    android.R.string.yes,
                    PermissionPositiveListener(onRetry, onDismiss)
                )
                .setNegativeButton("Batal", PermissionNegativeListener(onDismiss, 0))
                .show()
        }

    }

}
