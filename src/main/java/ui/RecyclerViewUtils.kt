package ui

import android.content.Context
import androidx.annotation.DrawableRes
import androidx.appcompat.app.AlertDialog

/** The instant car's information and confirmation dialogs, each with its picture. */
object RecyclerViewUtils {
    /** One button, which closes the dialog and runs [onClick]. */
    fun showInfoDialog(context: Context, title: String, message: CharSequence, @DrawableRes icon: Int, buttonText: String, onClick: () -> Unit) {
        AlertDialog.Builder(context).setIcon(icon).setTitle(title).setMessage(message)
            .setPositiveButton(buttonText) { _, _ -> onClick() }
            .show()
    }

    /** Two choices: [onPositive] on the first button, [onNegative] on the second. */
    fun showConfirmationDialog(
        context: Context,
        title: String,
        message: CharSequence,
        @DrawableRes icon: Int,
        positiveText: String,
        onPositive: () -> Unit,
        negativeText: String,
        onNegative: () -> Unit,
    ) {
        AlertDialog.Builder(context).setIcon(icon).setTitle(title).setMessage(message)
            .setPositiveButton(positiveText) { _, _ -> onPositive() }
            .setNegativeButton(negativeText) { _, _ -> onNegative() }
            .show()
    }
}
