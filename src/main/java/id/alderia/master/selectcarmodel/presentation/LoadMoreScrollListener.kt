/*
 * Asks the view model for the next page of car models, with the current search text, once a
 * downward scroll reaches the last item.
 */
package id.alderia.master.selectcarmodel.presentation

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import id.alderia.gits.master.databinding.SelectCarModelFragmentBinding
import id.alderia.gits.ui.util.UIState

class LoadMoreScrollListener(
    val layoutManager: LinearLayoutManager,
    val fragment: SelectCarModelFragment
): RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        val totalItem = layoutManager.itemCount - 1
        // With 20 items, totalItem is 19, so the request fires once row 19 is the last visible
        // one; dy > 0 skips upward scrolls.
        if (dy > 0 && totalItem == layoutManager.findLastVisibleItemPosition()) {
            fragment.apply {
                // showProgress stays set until onSheetState sees a state that is not loading, so
                // further scrolling sends no repeat requests meanwhile.
                if (viewModel.carModelsState.value?.status != UIState.Status.LOADING && !adapter.showProgress) {
                    adapter.showProgress = true
                    viewModel.getCarModelsV2(brandId, token, ++viewModel.page, (viewBinding as SelectCarModelFragmentBinding).edSearch.text?.toString() ?: "")
                }
            }
        }
    }

}
