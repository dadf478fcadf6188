package id.alderia.gits.ui.component

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/**
 * The splash's logo: an image view that also holds the canvas it draws its shimmer on
 * (ShimmerCanvasProperty keeps that canvas on the view's bitmap).
 */
class ShimmerImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {
    var canvas: Canvas? = null
}
