package keyboard

import android.app.Activity
import id.alderia.gits.extensions.widget.hideKeyboard

object KeyboardUtils {
    /** Hides the soft keyboard of the screen's focused view, if any. */
    fun hideKeyboard(activity: Activity) {
        activity.currentFocus?.hideKeyboard()
    }
}
