package id.alderia.gits.location.ui.recent.presentation

import app.airport.ui.RecentAirportItem
import id.alderia.gits.R
import id.alderia.gits.extensions.orDefault
import id.alderia.gits.extensions.showToast
import id.alderia.gits.location.utils.PopularAirportMapper
import id.alderia.gits.ui.util.UIState
import r7.i_2

class RecentFragmentLoadObserversClosure1x4(private val fragment: RecentFragment) :
    (UIState<PopularAirportMapper>) -> Unit {

    override fun invoke(uiState: UIState<PopularAirportMapper>) {
        when (uiState.status) {
            UIState.Status.LOADING -> {
                fragment.showShimmer()
            }
            UIState.Status.SUCCESS -> {
                fragment.showContent()
                val data = orDefault(uiState.data?.popularAirports, emptyList())
                // An empty list adds no section, so there is no lone header.
                if (data.isNotEmpty()) {
                    val header = fragment.getString(R.string.label_nearby_airports)
                    // The header row carries the first airport as well as the title.
                    val headerLoading = data[0]
                    i_2(
                        RecentAirportItem(
                            true,
                            headerLoading,
                            header
                        )
                    ).apply {
                        data.forEach {
                            // Adds one row per airport after the header, in list order.
                            i(
                                RecentAirportItem(
                                    airport = it
                                )
                            )
                        }
                    }.also {
                        // Insert the section right after the first group and notify its item range
                        it.c(fragment.groupAdapter)
                        // Placed at index 1 so the nearby section follows the first group, not the
                        // end of the list.
                        fragment.groupAdapter.a.add(1, it)
                        // The adapter position is the sum of item counts of the groups before
                        // index 1; e.g. a first group of 4 items puts the inserts at 4.
                        var startIndex = 0
                        fragment.groupAdapter.a.subList(0, 1).forEach {
                            startIndex += it.a()
                        }
                        fragment.groupAdapter.notifyItemRangeInserted(startIndex, it.a())
                    }
                }
            }
            UIState.Status.ERROR -> {
                fragment.showContent()
                showToast(fragment, uiState.message)
            }
            else -> {}
        }
    }
}
