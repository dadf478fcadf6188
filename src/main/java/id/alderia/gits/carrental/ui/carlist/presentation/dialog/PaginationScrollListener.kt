/*
 * Loads the next page of car models when the list reaches its bottom while the user scrolls down.
 */
package id.alderia.gits.carrental.ui.carlist.presentation.dialog

import androidx.recyclerview.widget.RecyclerView

class PaginationScrollListener(val fragment: CarModelListFragment): RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        if (!recyclerView.canScrollVertically(1) && dy > 0) {
            // A non-empty current page is required. The page counter is raised first, and a
            // request goes out only when a brand is selected, with the search text or an empty
            // string.
            if (!(fragment.viewModel.modelVariantLiveData.value?.data.orEmpty()).isNullOrEmpty()) {
                fragment.viewModel.modelVariantPage += 1

                fragment.selectedBrand?.let { brand ->
                    fragment.viewModel.getCarModelList(brand.id,
                        fragment.viewModel.modelSearchText.value ?: ""
                    )
                }
            }
        }
    }
}
