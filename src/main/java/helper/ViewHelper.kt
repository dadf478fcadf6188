package helper

import android.view.View
import id.alderia.gits.extensions.widget.hide

/** Small view behaviours the instant car detail shares. */
object ViewHelper {
    /** A tap on the label shows or hides the content below it. */
    fun setupExpandable(label: View, content: View) = label.setOnClickListener {
        content.visibility = if (content.visibility == View.VISIBLE) View.GONE else View.VISIBLE
    }

    /** Hides the view and frees its space. */
    fun gone(view: View) = view.hide()
}
