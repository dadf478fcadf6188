/*
 * Loads the next page of brands when the brand list is scrolled down to its end.
 */
package id.alderia.gits.carrental.ui.carlist.presentation.dialog

import androidx.recyclerview.widget.RecyclerView

class BrandScrollListener(val fragment: CarBrandListFragment) :
    RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        // canScrollVertically(1) is false at the bottom, and dy > 0 stops upward scrolls and
        // layout passes with no movement from starting a load.
        if (!recyclerView.canScrollVertically(1) && dy > 0) {

            val uiStateListMv = fragment.viewModel.brandLiveData.value
            val list = (uiStateListMv?.data as List<*>?).orEmpty()

            // if list empty, don't do load more
            if (list.isNotEmpty()) {
                // The page is raised before the call, and a null search text is sent as an empty
                // string.
                fragment.viewModel.brandPage += 1
                fragment.viewModel.getCarBrandList(
                    searchString = fragment.viewModel.brandSearchText.value ?: ""
                )
            }
        }
    }

}
