/*
 * Asks for more cars when the nested scroll view reaches its bottom. It does so only while the
 * current list state holds a non-empty result, the adapter is not showing its empty state and no
 * swipe refresh is running.
 */
package id.alderia.gits.belsalor.ui.carlist.presentation

import id.alderia.gits.belsalor.databinding.CarListFragmentBinding
import id.alderia.gits.api.model.belsalor.CarListAirportResponse
import id.alderia.gits.extensions.widget.NestedScrollViewListener

class CarListScrollListener(private val fragment: CarListFragment) : NestedScrollViewListener {

    // Loads the next page when the bottom is reached and no load or refresh is running
    override fun onScrollReachedBottom() {
        val carListState = fragment.viewModel.carListState.value
        // The cast accepts a null state or null data but expects a CarListResult otherwise.
        val data = carListState?.data as CarListAirportResponse.CarListResult?
        if (!data?.data.isNullOrEmpty() && !fragment.carListAdapter.showingEmpty &&
                !(fragment.viewBinding as CarListFragmentBinding).swipe.isRefreshing) {
            // This turns the adapter's empty state on and passes true to fetchCarList, the reverse
            // of the refresh listener's values.
            fragment.carListAdapter.updateEmptyState(true)
            fragment.fetchCarList(fragment.dataView, true)
        }
    }
}
