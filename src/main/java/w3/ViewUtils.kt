package w3

import android.content.Context
import android.graphics.drawable.ShapeDrawable
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/** Asks the user to confirm: [onPositive] runs on the positive button; the negative one only closes. */
fun showConfirmDialog(
    context: Context,
    title: String,
    message: String,
    positiveText: String,
    onPositive: () -> Unit,
    negativeText: String
) {
    AlertDialog.Builder(context)
        .setTitle(title)
        .setMessage(message)
        .setPositiveButton(positiveText) { _, _ -> onPositive() }
        .setNegativeButton(negativeText, null)
        .show()
}

@JvmName("showConfirmDialogOn")
fun Context.showConfirmDialog(title: String, message: String, positiveText: String, onPositive: () -> Unit, negativeText: String) =
    showConfirmDialog(this, title, message, positiveText, onPositive, negativeText)

/** A list in [scrollDirection] with [margin] dp around it and [spacing] dp between its rows. */
fun RecyclerView.setupLayout(margin: Int = 0, spacing: Int = 0, scrollDirection: Int = LinearLayoutManager.VERTICAL) {
    val density = resources.displayMetrics.density
    layoutManager = LinearLayoutManager(context, scrollDirection, false)
    (margin * density).toInt().let { setPadding(it, it, it, it) }
    if (spacing > 0) addItemDecoration(DividerItemDecoration(context, scrollDirection).apply {
        setDrawable(ShapeDrawable().apply { intrinsicHeight = (spacing * density).toInt(); intrinsicWidth = intrinsicHeight; paint.color = 0 })
    })
}
