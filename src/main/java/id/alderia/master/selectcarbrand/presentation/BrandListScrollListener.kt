/*
 * Asks for the next page of brands when the user scrolls down onto the last item, showing the
 * adapter's loading footer meanwhile.
 */
package id.alderia.master.selectcarbrand.presentation

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class BrandListScrollListener(private val layoutManager: LinearLayoutManager, private val fragment: SelectCarBrandFragment) :
    RecyclerView.OnScrollListener(){
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        if (dy > 0 && layoutManager.itemCount - 1 == layoutManager.findLastVisibleItemPosition()) {
            // The busy and footer checks allow only one page request at a time, since every
            // further scroll event at the bottom would otherwise fire another.
            if (!fragment.mViewModel.isBusy && !fragment.adapter.isLoaderVisible) {
                fragment.adapter.setShowLoadingFooter(true)
                fragment.apply {
                    // The page is raised before the call, so the request asks for the new page and
                    // keeps the current search text as its filter.
                    mViewModel.getCarBrandsV2(++mViewModel.page, token, binding.edSearch.text?.toString().orEmpty())
                }
            }
        }
    }
}
