/*
 * Requests the next page when the car list is scrolled to its last rows, but only once a first
 * load has returned cars and no refresh or page load is running.
 */
package id.alderia.gits.carrental.ui.carlist.tabcarlist.caronly

import androidx.recyclerview.widget.RecyclerView

class InfiniteScrollListener(val fragment: CarListCarOnlyFragment) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        fragment.apply {
            val visibleItemCount: Int = layoutManager.childCount
            val totalItemCount: Int = layoutManager.itemCount - 1
            val firstVisibleItemPosition: Int = layoutManager.findFirstVisibleItemPosition()
            // With 5 visible rows from position 6 and 12 rows, 5 + 6 >= 11 fires. A first visible
            // position of -1 means no row is laid out.
            if (visibleItemCount + firstVisibleItemPosition >= totalItemCount &&
                firstVisibleItemPosition >= 0) {
                val listItem = viewModel.carOnlyListLiveData.value?.data as List<*>?
                if (!listItem.isNullOrEmpty()) {
                    if (!carListItemAdapter.loadingFooterShown && !viewBinding.swipe.isRefreshing) {
                        viewModel
                        // The footer goes up first so the observer skips the swipe indicator and
                        // appends the result; carOnlyFilterLiveData must already hold a value.
                        carListItemAdapter.setLoadingFooter(true)
                        viewModel.paginateData(
                            2,
                            viewModel.carOnlyFilterLiveData.value!!,
                            requireContext()
                        )
                    }
                }
            }
        }
    }
}
