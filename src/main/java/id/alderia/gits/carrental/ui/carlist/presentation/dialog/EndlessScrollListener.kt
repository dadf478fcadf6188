package id.alderia.gits.carrental.ui.carlist.presentation.dialog

import androidx.recyclerview.widget.RecyclerView

/**
 * Asks for the next page (onLoadMore, with the page number it counts from 1) once a list is
 * scrolled to its end.
 */
abstract class EndlessScrollListener : RecyclerView.OnScrollListener() {
    private var currentPage = 1

    abstract fun onLoadMore(currentPage: Int)

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        if (!recyclerView.canScrollVertically(1) && newState == RecyclerView.SCROLL_STATE_IDLE) {
            onLoadMore(++currentPage)
        }
    }
}
