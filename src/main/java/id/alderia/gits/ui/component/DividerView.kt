/*
 * Draws one dashed line through the view's centre, either horizontal or vertical. The constructor
 * reads the colour, sizes and orientation from the DividerView attributes into a stroke Paint, and
 * onDraw only draws with that Paint.
 */
package id.alderia.gits.ui.component

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import id.alderia.gits.ui.R

class DividerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
): View(context, attrs) {

    private val paint: Paint
    private val orientation: Int

    init{

        val styledAttrs = context.theme.obtainStyledAttributes(attrs, R.styleable.DividerView,0,0)

        try {
            // definedSize becomes the off interval of the dash pattern and gapSize becomes the
            // stroke width. With all defaults, that gives 5 px dashes, 5 px gaps and a 3 px thick
            // line.
            val definedSize = styledAttrs.getDimensionPixelSize(1,5)
            val dashSize  = styledAttrs.getDimensionPixelSize(2,5)
            val gapSize = styledAttrs.getDimensionPixelSize(3,3)
            val dashColor = styledAttrs.getColor(0,Color.BLACK)
            orientation = styledAttrs.getInt(4, 0)

            paint = Paint()
            paint.isAntiAlias = true
            paint.color = dashColor
            paint.style = Paint.Style.STROKE
            paint.strokeWidth = gapSize.toFloat()
            paint.pathEffect = DashPathEffect(floatArrayOf(dashSize.toFloat(), definedSize.toFloat()), 0f)

        }finally {
            // Runs even if reading an attribute throws, so the TypedArray is always recycled.
            styledAttrs.recycle()
        }

    }

    override fun onDraw(canvas: Canvas) {
        // Only 0 draws a horizontal line; any other orientation value draws a vertical one.
        if (orientation == HORIZONTAL) {
            val midAxisY = height * 0.5f
            canvas.drawLine(0f, midAxisY, width.toFloat(), midAxisY, paint)
        } else {
            val midAxisX = width * 0.5f
            canvas.drawLine(midAxisX, 0f, midAxisX, height.toFloat(), paint)
        }
    }

    companion object {
        const val HORIZONTAL = 0
        const val VERTICAL = 1
    }
}
