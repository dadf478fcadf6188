/*
 * Reacts to taps on rows in the RecentFragment list and to debounced text from its search box.
 * Airport rows become a display name, coordinates and an id, which go to
 * fragment.returnAirportResult. Header and clear-all rows clear addresses: the header does it
 * directly, while clear-all goes through a confirmation dialog. A maps row asks the view model for
 * address detail. In airport mode, search text filters the popular airports already loaded. Any
 * other mode sends the text to the view model, and an empty query brings back the recent section.
 */
package id.alderia.gits.belsalor.ui.recent.presentation

import android.view.View
import com.xwray.groupie.Item
import com.xwray.groupie.OnItemClickListener
import com.xwray.groupie.Section
import id.alderia.gits.belsalor.R
import id.alderia.gits.extensions.orDefault
import id.alderia.gits.extensions.widget.hideKeyboard
import id.alderia.gits.ui.component.TextDebouncer
import app.airport.ui.RecentAirportItem
import app.airport.ui.RecentAirportItem2
import app.airport.ui.RecentLocationHeaderItem
import app.airport.ui.RecentMapsItem
import app.airport.ui.RecentNearAirportHeaderItem
import id.alderia.gits.belsalor.databinding.RecentFragmentBinding
import id.alderia.gits.location.utils.PopularAirportUI
import rows.ClearAllRow

class RecentEventHandler(private val fragment: RecentFragment) : OnItemClickListener,
    TextDebouncer.DebouncedTextListener {

    /**
     * Rows not matched below, such as RecentLocationItem, do nothing on click.
     */
    override fun onItemClick(state: Item<*>, view: View) {
        when (state) {
            is RecentAirportItem -> {
                val item = state.airport
                // For an airport with origin "Alpha" and code "AAA", this gives "Alpha, (AAA)".
                val finalName = "${item?.origin}, (${item?.code})"
                // Missing coordinates fall back to 0.0.
                val longitude = item?.longitude.orDefault(0.0)
                val latitude = item?.latitude.orDefault(0.0)
                // This row type needs an id, so a null id throws and no result is returned.
                val id = item?.id ?: throw NullPointerException("airport id should not be null")
                fragment.returnAirportResult(longitude, latitude, finalName, id)
            }
            is RecentAirportItem2 -> {
                val item = state.airport
                // Unlike RecentAirportItem, this row uses the airport name. A missing name or id
                // becomes an empty string instead of throwing.
                val finalName = item?.name ?: ""
                val longitude = item?.longitude.orDefault(0.0)
                val latitude = item?.latitude.orDefault(0.0)
                val id = item?.id ?: ""
                fragment.returnAirportResult(longitude, latitude, finalName, id)
            }
            is RecentLocationHeaderItem -> {
                // Empties the visible list here; the view model's deleteAllAddress call handles
                // the stored addresses.
                fragment.groupAdapter.clear()
                fragment.viewModel.deleteAllAddress()
            }
            is RecentMapsItem -> {
                (fragment.viewBinding as RecentFragmentBinding).edtxtRecentSearch.hideKeyboard()
                // A maps row without a placeId throws before any detail request is made.
                val id = state.item.placeId ?: throw NullPointerException("address id should not be null")
                fragment.viewModel.getAddressDetail(id)
            }
            is ClearAllRow -> {
                (fragment.viewBinding as RecentFragmentBinding).edtxtRecentSearch.hideKeyboard()
                // Clear-all only opens a confirmation dialog and deletes nothing itself.
                fragment.controller?.navigate(R.id.action_recentFragment_to_confirmDeleteDialog)
            }
        }
    }

    override fun onDebouncedText(query: String) {
        if (query.isNotEmpty()) {
            // This is an exact, case-sensitive match on the mode string; any other value takes the
            // address-search branch.
            if (fragment.recentType == "AIRPORT") {
                // Reads the last value the popular-airport state already holds. If no list is
                // present, the let block is skipped and the current rows stay as they are.
                val popularAirportState = fragment.viewModel.popularAirportState.value
                val popularAirportList = popularAirportState?.data?.popularAirports

                popularAirportList?.let { list ->
                    val airportEntryList = mutableListOf<PopularAirportUI>()
                    for (i in list) {
                        // Matching ignores case on origin or code, so "aaa" matches code "AAA".
                        if (i.origin.contains(query, true) || i.code.contains(query, true)) {
                            airportEntryList.add(i)
                        }
                    }

                    // The list is rebuilt: it is cleared, the nearby-airport header section is
                    // always added, then the matches follow.
                    fragment.groupAdapter.clear()

                    val address = Section(RecentNearAirportHeaderItem(fragment.getNearbyAirportSection()))
                    fragment.groupAdapter.add(address)

                    if (airportEntryList.isNotEmpty()) {
                        // The section header is a RecentAirportItem with loading = true, and each
                        // match is added as a child under it. With no matches, only the nearby
                        // header remains.
                        val headerSection = Section(RecentAirportItem(loading = true))
                        for (i in airportEntryList) {
                            headerSection.add(RecentAirportItem(airport = i))
                        }
                        fragment.groupAdapter.add(headerSection)
                    }
                }
            } else {
                // Despite the name, this map carries the request parameters lat, lng and query;
                // the fragment's authHeader goes with it as a separate argument.
                val headers = hashMapOf<String, Any>().apply {
                    put("lat", fragment.latitude)
                    put("lng", fragment.longitude)
                    put("query", query)
                }
                val authHeader = fragment.authHeader
                fragment.viewModel.getAddress(authHeader, headers)
            }
        } else {
            // An empty query, for example after the box is cleared, reloads the recent section
            // instead of searching.
            fragment.loadRecentSection()
        }
    }

}
