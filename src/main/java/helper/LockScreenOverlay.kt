package helper

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** The active booking's lock screen, laid over the trip while the user is idle; [isDragged] while it is being swiped away. */
class LockScreenOverlay @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    var isDragged: Boolean = false
}
