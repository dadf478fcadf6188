/*
 * Watches a NestedScrollView and calls the listener when a downward scroll reaches the end of its
 * content. The end is where scrollY meets the last child's measured height minus the view's own
 * measured height.
 */
package id.alderia.gits.extensions.widget

import androidx.core.widget.NestedScrollView

/**
 * Listener for NestedScrollView scroll position
 */
fun NestedScrollView.setOnScrollReachedBottomListener(listener: NestedScrollViewListener) {

    setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener
        { view, scrollX, scrollY, oldScrollX, oldScrollY ->
            if (view?.getChildAt(view.childCount - 1) != null) {
                // If the child is 2000 px tall and the view is 800 px tall, the listener fires
                // once scrollY reaches 1200 while moving down. Upward moves never fire.
                if (scrollY >= view.getChildAt(
                        view.childCount - 1
                    ).measuredHeight - view.measuredHeight && scrollY > oldScrollY
                ) {
                    listener.onScrollReachedBottom()
                }
            }
        })
}
