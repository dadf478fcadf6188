/*
 * A FrameLayout that shows one of four states by recoloring an optional indicator view and
 * swapping its own background resource. Callers assign the views, colors and backgrounds, then
 * call setViewState.
 */
package ui.stateview

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

class ViewStateLayout : FrameLayout {

    /**
     * Stays null until a caller assigns it, and setText does nothing while it is null.
     */
    var labelView: TextView? = null
    var indicatorView: View? = null
    var activeColor: Int = 0
    var inactiveColor: Int = 0
    var unknownColor: Int = 0
    var errorColor: Int = 0
    var activeBackground: Int = 0
    var inactiveBackground: Int = 0
    var unknownBackground: Int = 0
    var errorBackground: Int = 0

    /**
     * Only the XML-inflation constructor exists, and attrs must be non-null.
     */
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    fun setText(value: String) {
        if (labelView != null) {
            labelView!!.text = value
        }
    }


    /**
     * The ids are -1 for unknown, 0 for inactive, 1 for active and 2 for error; any other id
     * leaves the view unchanged. A background field still at 0 removes the background, and a color
     * still at 0 paints the indicator transparent.
     */
    fun setViewState(viewStateId: Int) {
        when (viewStateId) {
            -1 -> {
                if (indicatorView != null) {
                    indicatorView!!.setBackgroundColor(unknownColor)
                }
                setBackgroundResource(unknownBackground)
            }
            0 -> {
                if (indicatorView != null) {
                    indicatorView!!.setBackgroundColor(inactiveColor)
                }
                setBackgroundResource(inactiveBackground)
            }
            1 -> {
                if (indicatorView != null) {
                    indicatorView!!.setBackgroundColor(activeColor)
                }
                setBackgroundResource(activeBackground)
            }
            2 -> {
                if (indicatorView != null) {
                    indicatorView!!.setBackgroundColor(errorColor)
                }
                setBackgroundResource(errorBackground)
            }
        }
    }

    companion object
}
