package dialogs

import android.app.AlertDialog
import android.content.Context

/** Tells why a permission is needed: the positive button runs [onPositive], the negative one [onNegative]. */
object PermissionRationaleHandler {
    fun showPermissionDialog(context: Context, message: String, onPositive: () -> Unit, onNegative: () -> Unit) {
        AlertDialog.Builder(context)
            .setTitle("Pesan")
            .setMessage(message)
            .setPositiveButton(android.R.string.ok) { _, _ -> onPositive() }
            .setNegativeButton("Batal") { _, _ -> onNegative() }
            .setCancelable(false)
            .show()
    }
}
