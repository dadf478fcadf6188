package dialogs

import android.content.Context
import androidx.annotation.DrawableRes
import androidx.appcompat.app.AlertDialog

/** A titled message with its picture and one action, which closes it and runs [primaryActionCallback]; [onDismiss] runs however it closes. */
fun showCustomDialog(
    context: Context,
    title: String,
    message: String,
    @DrawableRes icon: Int,
    primaryActionText: String,
    primaryActionCallback: () -> Unit,
    onDismiss: () -> Unit,
) {
    AlertDialog.Builder(context).setIcon(icon).setTitle(title).setMessage(message)
        .setPositiveButton(primaryActionText) { _, _ -> primaryActionCallback() }
        .setOnDismissListener { onDismiss() }
        .show()
}
