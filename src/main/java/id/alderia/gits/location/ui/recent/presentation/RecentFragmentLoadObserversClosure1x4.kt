/*
 * Turns a nearby-airport UI state into list content. Loading shows the shimmer, and an error shows
 * the content plus a toast. Success builds one Groupie Section headed by the nearby-airports label
 * and inserts it into the fragment's adapter at index 1.
 */
package id.alderia.gits.location.ui.recent.presentation

import app.airport.ui.RecentAirportItem
import id.alderia.gits.R
import id.alderia.gits.extensions.orDefault
import id.alderia.gits.extensions.showToast
import id.alderia.gits.location.utils.PopularAirportMapper
import id.alderia.gits.ui.util.UIState
import com.xwray.groupie.Section

class RecentFragmentLoadObserversClosure1x4(private val fragment: RecentFragment) :
    (UIState<PopularAirportMapper>) -> Unit {

    override fun invoke(uiState: UIState<PopularAirportMapper>) {
        when (uiState.status) {
            UIState.Status.LOADING -> {
                fragment.showShimmer()
            }
            UIState.Status.SUCCESS -> {
                fragment.showContent()
                // A null mapper or a null list becomes an empty list, which adds nothing.
                val data = uiState.data?.popularAirports.orEmpty()
                // This guard matters because data[0] below would throw on an empty list.
                if (data.isNotEmpty()) {
                    val header = fragment.getString(R.string.label_nearby_airports)
                    // The first airport goes into the header item along with the label and is also
                    // added again as an ordinary row. So three airports give one header plus three
                    // rows.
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
                        // Placed at index 1 so the section follows the first group, not the end of
                        // the list; the adapter notifies the inserted rows.
                        fragment.groupAdapter.add(1, it)
                    }
                }
            }
            UIState.Status.ERROR -> {
                fragment.showContent()
                fragment.showToast(uiState.message.orEmpty())
            }
            else -> {}
        }
    }
}
