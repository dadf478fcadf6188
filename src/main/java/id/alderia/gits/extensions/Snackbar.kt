package id.alderia.gits.extensions

import android.app.Activity
import android.graphics.drawable.Drawable
import android.view.View
import com.google.android.material.snackbar.Snackbar

/**
 * A message at the bottom of [view] with the [action] button, which runs [onAction], as does the message
 * timing out or being swiped away; [background] dresses it.
 */
fun Activity.showSnackbar(view: View, message: String, action: String, background: Drawable?, onAction: () -> Unit) {
    Snackbar.make(view, message, Snackbar.LENGTH_LONG).setAction(action) { onAction() }.apply {
        background?.let { this.view.background = it }
        addCallback(object : Snackbar.Callback() {
            override fun onDismissed(snackbar: Snackbar, event: Int) {
                if (event == DISMISS_EVENT_TIMEOUT || event == DISMISS_EVENT_SWIPE) onAction()
            }
        })
    }.show()
}
