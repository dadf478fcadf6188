/*
 * Wraps a click callback so that clicks on the same view coming within holdTime milliseconds of
 * that view's previous click are dropped. Each view's last click time is kept in a weak map.
 */
package id.alderia.gits.extensions.common

import android.os.SystemClock
import android.view.View
import java.util.WeakHashMap

class ThrottledOnClickListener(
    private val holdTime: Long,
    private val onClick: (View) -> Unit
) :
    View.OnClickListener {
    private val lastClickMap: MutableMap<View, Long> = WeakHashMap()
    override fun onClick(clickedView: View) {
        val lastClickTime: Long? = lastClickMap[clickedView]
        val now = SystemClock.uptimeMillis()
        // Every click is stored here, including dropped ones, so steady tapping keeps the block
        // going. With holdTime 500 and clicks at 0, 300 and 700, only the click at 0 fires,
        // because 700 minus 300 is 400.
        lastClickMap[clickedView] = now
        if (lastClickTime == null || now - lastClickTime > holdTime) {
            onClick.invoke(clickedView)
        }
    }


}
