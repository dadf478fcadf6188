/*
 * Builds the general-locations list from a UI state. Unlike the nearby and popular observers,
 * success first clears every group from the fragment's adapter. The new section therefore replaces
 * whatever was shown and is the only group afterwards.
 */
package id.alderia.gits.location.ui.recent.presentation

import app.airport.ui.RecentAirportItem
import id.alderia.gits.R
import id.alderia.gits.extensions.orDefault
import id.alderia.gits.extensions.showToast
import id.alderia.gits.location.utils.PopularAirportMapper
import id.alderia.gits.ui.util.UIState
import com.xwray.groupie.Section

class RecentFragmentLoadObserversClosure1x6(private val fragment: RecentFragment) :
    (UIState<PopularAirportMapper>) -> Unit {

    override fun invoke(uiState: UIState<PopularAirportMapper>) {
        when (uiState.status) {
            UIState.Status.LOADING -> {
                fragment.showShimmer()
            }
            UIState.Status.SUCCESS -> {
                fragment.showContent()
                // The clear happens even when the data turns out empty, so an empty success leaves
                // a blank list.
                fragment.groupAdapter.clear()
                val data = uiState.data?.popularAirports.orDefault(emptyList())
                if (data.isNotEmpty()) {

                    val header = fragment.getString(R.string.general_locations_label)
                    // As in the sibling observers, the first airport feeds the header item and
                    // also reappears as the first row.
                    val headerLoading = data[0]
                    Section(
                        RecentAirportItem(
                            true,
                            headerLoading,
                            header
                        )
                    ).apply {
                        data.forEach {
                            add(
                                RecentAirportItem(
                                    airport = it
                                )
                            )
                        }
                    }.also {
                        fragment.groupAdapter.add(it)
                    }
                }
            }
            UIState.Status.ERROR -> {
                fragment.showContent()
                // The message is passed as it is, while the sibling observers pass
                // uiState.message.orEmpty().
                fragment.showToast(uiState.message)
            }
            else -> {}
        }
    }
}
