package id.alderia.gits.main.presentation

import android.app.Activity
import androidx.appcompat.app.AlertDialog

/** An alert with a title, a message and one button; [onPositive] runs on the button, [onDismiss] when it closes. */
object AlertDialogUtils {
    fun showAlertDialog(
        activity: Activity,
        title: String,
        message: String,
        positiveText: String,
        cancelable: Boolean,
        cancelOnTouchOutside: Boolean,
        onPositive: (() -> Unit)?,
        onDismiss: (() -> Unit)?
    ) {
        AlertDialog.Builder(activity)
            .setTitle(title)
            .setMessage(message)
            .setCancelable(cancelable)
            .setPositiveButton(positiveText) { _, _ -> onPositive?.invoke() }
            .setOnDismissListener { onDismiss?.invoke() }
            .create()
            .apply { setCanceledOnTouchOutside(cancelOnTouchOutside) }
            .show()
    }
}
