/*
 * Receives the outcome of the storage permission request launched by FilePickerActivity. When
 * every requested permission is granted, it shows the storage root. Otherwise it opens an alert
 * that explains the missing permission, with a positive button and a negative button.
 */
package id.alderia.gits.ui.component.filepicker

import android.app.AlertDialog
import androidx.activity.result.ActivityResultCallback
import id.alderia.gits.ui.R
import utils.ProfileEditDialogListener

class PermissionResultCallback(
    private val activity: FilePickerActivity
) : ActivityResultCallback<Map<String, Boolean>> {
    override fun onActivityResult(result: Map<String, Boolean>) {
        // any() is needed because all() is true on an empty map, which would count a request with
        // no results as granted.
        if (result.any() && result.all { it.value }) {
            activity.showStorageRoot()
        } else {
            val statePermission = activity.getString(R.string.storage_permission_hasnt_allowed)
            val todo = StoragePermissionTodo(activity)
            val dismiss = StoragePermissionDismiss(activity)
            AlertDialog.Builder(activity)
                .setTitle("Pesan")
                .setMessage(statePermission)
                .setPositiveButton(android.R.string.yes, DialogClickListener(todo, dismiss))
                .setNegativeButton("Batal", ProfileEditDialogListener(dismiss, 1))
                .show()
        }
    }
}
