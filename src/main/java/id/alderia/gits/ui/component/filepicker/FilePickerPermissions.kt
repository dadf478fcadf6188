package id.alderia.gits.ui.component.filepicker

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.provider.Settings

/** The storage permissions that the file picker asks for before it lists anything. */
object FilePickerPermissions {
    val permissions = arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE)
}

/** The refusal dialog's positive action: the app's settings page, where storage can be allowed. */
class StoragePermissionTodo(private val activity: FilePickerActivity) : () -> Unit {
    override fun invoke() {
        activity.startActivity(
            Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", activity.packageName, null))
        )
    }
}

/** Closes the picker when storage stays refused. */
class StoragePermissionDismiss(private val activity: FilePickerActivity) : () -> Unit {
    override fun invoke() = activity.finish()
}
