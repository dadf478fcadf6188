package id.alderia.gits.bookingactive

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout

/** Step dots (the first-run guide's six, or [setCount]'s): the step [setSelected] names is the white one. */
class PageIndicatorView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
    init {
        val size = (8 * resources.displayMetrics.density).toInt()
        repeat(6) {
            addView(View(context).apply { setBackgroundColor(Color.GRAY) }, LayoutParams(size, size).apply { marginEnd = size })
        }
    }

    /** Shows [count] dots (onboarding's pages), the first one selected. */
    fun setCount(count: Int) {
        val size = (8 * resources.displayMetrics.density).toInt()
        removeAllViews()
        repeat(count) { addView(View(context), LayoutParams(size, size).apply { marginEnd = size }) }
        setSelected(0)
    }

    fun setSelected(position: Int) {
        for (i in 0 until childCount) getChildAt(i).setBackgroundColor(if (i == position) Color.WHITE else Color.GRAY)
    }
}
