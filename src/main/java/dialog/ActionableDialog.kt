package dialog

import android.app.Activity
import androidx.annotation.DrawableRes
import androidx.appcompat.app.AlertDialog

/**
 * A dialog that asks the user to act: [onPositive] on the positive button, [onNegative] on the
 * negative one (shown only with [negativeText]), [onDismiss] however it closes.
 */
fun Activity.showActionableDialog(
    title: String,
    message: String,
    @DrawableRes icon: Int,
    positiveText: String,
    onPositive: (() -> Unit)?,
    negativeText: String? = null,
    onNegative: (() -> Unit)? = null,
    onDismiss: (() -> Unit)? = null,
) {
    AlertDialog.Builder(this)
        .setIcon(icon)
        .setTitle(title)
        .setMessage(message)
        .setPositiveButton(positiveText) { _, _ -> onPositive?.invoke() }
        .apply { negativeText?.let { setNegativeButton(it) { _, _ -> onNegative?.invoke() } } }
        .setOnDismissListener { onDismiss?.invoke() }
        .show()
}
