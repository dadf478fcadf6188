/*
 * Draws a row of dot indicators under a horizontally paged RecyclerView. The grey dots are drawn
 * first on every draw pass. The coloured dot is then found from the first visible item and how far
 * that item has scrolled off to the left. While the list moves between pages, the coloured dot
 * slides from one position to the next. Item offsets reserve a strip below each item for the dots
 * only when the constructor argument is zero.
 */
package id.alderia.gits.ui.component

import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.max

/**
 * A nonzero orientation is taken as the dot size in pixels; zero keeps the 16dp default and also
 * keeps a strip of that size below each item.
 */
class SpacingItemDecoration(private val orientation: Int) : RecyclerView.ItemDecoration() {
    private val paint = Paint()
    private val activeColor = 0xFF1F997B
    private val inactiveColor = 0xFFEBEBEB
    private var dotSize = (16 * density).toInt()
    /**
     * Each dot is a 0.5dp line with round caps and a 6dp stroke. Each cap reaches 3dp past its
     * end, so a dot shows as a rounded mark about 6.5dp wide.
     */
    private val dotWidth = 0.5F * density
    private val dotSpacing = 12 * density

    private val interpolator = AccelerateDecelerateInterpolator()

    init {
        with(paint) {
            strokeCap = Paint.Cap.ROUND
            strokeWidth = 6 * density
            style = Paint.Style.STROKE
            isAntiAlias = true
        }

        if (orientation != 0)
            dotSize = orientation
    }

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)
        if (orientation == 0)
            // The strip below the items is where the dots are drawn, so no item covers them.
            outRect.bottom = dotSize
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        // An adapter must already be attached. The dot count always matches its item count.
        val itemCount = parent.adapter!!.itemCount
        val totalLength = dotWidth * itemCount
        val spacing = dotSpacing * max(0, itemCount - 1)
        val indicatorTotalWidth = totalLength + spacing
        // With density 2, dotWidth is 1px and dotSpacing is 24px. For 3 items the row is 3 + 48 =
        // 51px wide, so in a 1080px list it starts at 514.5px and is centred.
        val indicatorStartX = (parent.width - indicatorTotalWidth) / 2F
        // Centres the dots vertically in the bottom dotSize pixels of the list, which is the strip
        // reserved in getItemOffsets.
        val indicatorPosY = parent.height - dotSize / 2F

        // Draw Inactive Dots
        paint.color = inactiveColor.toInt()
        var start = indicatorStartX
        for (i in 0 until itemCount) {
            c.drawLine(start, indicatorPosY, start + dotWidth, indicatorPosY, paint)
            start += dotWidth + dotSpacing
        }

        // Draw Active Dot
        val (currentPos, next) = getActiveItemPos(parent)

        if (currentPos == RecyclerView.NO_POSITION)
            return

        // The fraction is eased so the movement starts and ends slowly. A first item scrolled
        // 270px left in a 1080px width gives 0.25 before easing.
        val progress = interpolator.getInterpolation(next!!)
        val currentPosStartX = indicatorStartX + currentPos * (dotWidth + dotSpacing)

        paint.color = activeColor.toInt()

        if (progress == 0F) {
            c.drawLine(
                currentPosStartX,
                indicatorPosY,
                currentPosStartX + dotWidth,
                indicatorPosY,
                paint
            )
        } else {
            // The current dot shrinks from the left while the next one grows by the same amount
            val progressWidth = progress * dotWidth
            c.drawLine(
                currentPosStartX + progressWidth,
                indicatorPosY,
                currentPosStartX + dotWidth,
                indicatorPosY,
                paint
            )

            // After the last position there is no next dot to grow into, so only the shrinking
            // part is drawn.
            if (currentPos < itemCount - 1) {
                val nextPosStartX = currentPosStartX + (dotWidth + dotSpacing)
                c.drawLine(
                    nextPosStartX,
                    indicatorPosY,
                    nextPosStartX + progressWidth,
                    indicatorPosY,
                    paint
                )
            }
        }
    }

    /**
     * Returns the first visible position and the share of that item's width scrolled past the left
     * edge, or NO_POSITION with null when no item is visible. This works only with a
     * LinearLayoutManager.
     */
    private fun getActiveItemPos(parent: RecyclerView): Pair<Int, Float?> {
        val layoutManager = parent.layoutManager as LinearLayoutManager
        val currentPos = layoutManager.findFirstVisibleItemPosition()
        if (currentPos == RecyclerView.NO_POSITION) return currentPos to null
        val currentView = layoutManager.findViewByPosition(currentPos)!!
        return currentPos to (-1 * currentView.left) / currentView.width.toFloat()
    }

    companion object {
        private val density = Resources.getSystem().displayMetrics.density
    }
}
