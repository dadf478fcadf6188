/*
 * A ViewPager that lets a WebView child keep horizontal drags while the WebView can still scroll
 * in the drag direction. When canScroll meets a WebView, it also installs a touch listener on it.
 * That listener records the touch-down y in posY and, on a move with a different y, asks the
 * ancestors (this pager included) not to intercept. Vertical drags therefore stay with the
 * WebView.
 */
package id.alderia.gits.checkout.presentation.pageinfoinsurance.scrollviewpager

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.webkit.WebView
import androidx.viewpager.widget.ViewPager

class ScrollViewPager(context: Context, attrs: AttributeSet?) : ViewPager(context, attrs) {
    companion object {
        const val INITIAL_OFFSET = 0
    }

    /**
     * Y of the last ACTION_DOWN on a WebView, compared against on later moves.
     */
    var posY = INITIAL_OFFSET.toFloat()

    override fun canScroll(v: View?, checkV: Boolean, dx: Int, x: Int, y: Int): Boolean {
        val isWebView = v is WebView
        if (isWebView) {
            val webView: WebView = v as WebView

            // The delta is negated, as ViewPager's own check does, to test scrolling in the drag
            // direction.
            if (webView.canScrollHorizontally(-dx)) {
                webView.requestDisallowInterceptTouchEvent(true)
            } else {
                webView.requestDisallowInterceptTouchEvent(false)

            }

            // Every call replaces the previous listener. Returning false still lets the WebView
            // handle the event itself.
            webView.setOnTouchListener(View.OnTouchListener { view, event ->

                when (event.action) {
                    MotionEvent.ACTION_DOWN -> {
                        posY = event.y
                    }
                    MotionEvent.ACTION_MOVE -> {
                        if (event.y != posY) {
                            webView.requestDisallowInterceptTouchEvent(true);
                        } else {
                            webView.requestDisallowInterceptTouchEvent(false);
                        }
                    }
                }
                false
            })
        }
        // For a WebView only its own horizontal scrollability decides; its children are not
        // searched the way super.canScroll searches a ViewGroup.
        return if (isWebView) {
            (v as WebView).canScrollHorizontally(-dx)
        } else {
            super.canScroll(v, checkV, dx, x, y)
        }

    }

}
