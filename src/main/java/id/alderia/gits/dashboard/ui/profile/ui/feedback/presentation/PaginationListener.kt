/*
 * Requests the next review page when the list is scrolled to its last row, unless that tab has
 * ended or a page is already loading.
 */
package id.alderia.gits.dashboard.ui.profile.ui.feedback.presentation

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class PaginationListener(
    private val layoutManager: LinearLayoutManager,
    private val fragment: FeedbackFragment,
) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        // With 10 items the last index is 9, so this is true only when position 9 is the last
        // visible row.
        val isLastItem = layoutManager.itemCount - 1 == layoutManager.findLastVisibleItemPosition()
        val tabLayout = fragment.type
        val viewModel = fragment.viewModel
        val isEnd = if (tabLayout == 0) {
            viewModel.myReviewsEnd
        } else {
            viewModel.ownerReviewsEnd
        }
        // While showLoading is true, further scroll events request nothing.
        if (isLastItem && !isEnd && !fragment.adapter.showLoading) {
            with(fragment) {
                adapter.apply {
                    // Adds the loading row at index reviews.size; refresh true below makes the
                    // page counter advance.
                    notifyItemInserted(reviews.size)
                    showLoading = true
                }
                this.viewModel.getReview(type, true)
            }
        }
    }
}
