/*
 * Makes the image view square: after normal measuring, it reuses the measured width as the height
 * whenever the two differ.
 */
package id.alderia.gits.ui.component

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

class SquareImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet) :
    AppCompatImageView(context, attrs) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val width = measuredWidth

        val height = measuredHeight
        if (width != height)
            setMeasuredDimension(width, width)
    }
}
