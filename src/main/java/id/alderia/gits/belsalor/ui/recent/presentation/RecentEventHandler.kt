package id.alderia.gits.belsalor.ui.recent.presentation

import android.view.View
import com.xwray.groupie.Item
import com.xwray.groupie.OnItemClickListener
import com.xwray.groupie.Section
import id.alderia.gits.belsalor.R
import id.alderia.gits.extensions.orDefault
import id.alderia.gits.extensions.widget.hideKeyboard
import id.alderia.gits.ui.component.TextDebouncer
import rows.AddressRow
import rows.AirportRow
import rows.ClearAllRow
import rows.HeaderRow
import rows.NearbyAirportHeader
import rows.PopularAirportRow
import response.PopularAirportItem

class RecentEventHandler(private val fragment: RecentFragment) : OnItemClickListener,
    TextDebouncer.DebouncedTextListener {

    /**
     * Rows not matched below, such as SavedAddressRow, do nothing on click.
     */
    override fun onItemClick(state: Item<*>, view: View) {
        when (state) {
            is PopularAirportRow -> {
                val item = state.item
                // Builds names like "Name, (CODE)"; a missing name or code prints as "null".
                val finalName = "${item?.name}, (${item?.code})"
                val longitude = item?.longitude.orDefault(0.0)
                val latitude = item?.latitude.orDefault(0.0)
                // Popular airports must carry an id, while nearby AirportRow items fall back to an
                // empty id and name.
                val id = item?.id ?: throw NullPointerException("airport id should not be null")
                fragment.returnAirportResult(longitude, latitude, finalName, id)
            }
            is AirportRow -> {
                val item = state.item
                val finalName = item?.name ?: ""
                val longitude = item?.longitude.orDefault(0.0)
                val latitude = item?.latitude.orDefault(0.0)
                val id = item?.id ?: ""
                fragment.returnAirportResult(longitude, latitude, finalName, id)
            }
            is HeaderRow -> {
                // Clears the list on screen before deleting stored addresses, so the view empties
                // even if the delete is still running.
                fragment.groupAdapter.clear()
                fragment.recentViewModel.deleteAllAddress()
            }
            is AddressRow -> {
                fragment.viewBinding.edtxtRecentSearch.hideKeyboard()
                val id = state.address.id ?: throw NullPointerException("address id should not be null")
                fragment.recentViewModel.getAddressDetail(id)
            }
            is ClearAllRow -> {
                fragment.viewBinding.edtxtRecentSearch.hideKeyboard()
                fragment.controller?.navigate(R.id.action_recentFragment_to_confirmDeleteDialog)
            }
        }
    }

    /**
     * An empty query restores the recent section instead of searching.
     */
    override fun onDebouncedText(query: String) {
        if (query.isNotEmpty()) {
            // Airport mode filters the already loaded popular airports locally and
            // case-insensitively by name or code; no request is made.
            if (fragment.recentType.value == "AIRPORT") {
                val popularAirportState = fragment.recentViewModel.popularAirports.value
                val popularAirportList = popularAirportState?.data?.items

                // If popular airports have not loaded yet, the list is left untouched.
                popularAirportList?.let { list ->
                    val airportEntryList = mutableListOf<PopularAirportItem>()
                    for (i in list) {
                        if (i.name?.contains(query, true) == true || i.code?.contains(query, true) == true) {
                            airportEntryList.add(i)
                        }
                    }

                    fragment.groupAdapter.clear()

                    // The nearby section is always shown first, even when no airport matches.
                    val address = Section(NearbyAirportHeader(fragment.getNearbyAirportSection()))
                    fragment.groupAdapter.add(address)

                    if (airportEntryList.isNotEmpty()) {
                        val headerSection = Section(PopularAirportRow(true))
                        for (i in airportEntryList) {
                            headerSection.add(PopularAirportRow(false, i))
                        }
                        fragment.groupAdapter.add(headerSection)
                    }
                }
            } else {
                // Any other mode sends the query with the fragment's coordinates to the address
                // search.
                val headers = hashMapOf<String, Any?>().apply {
                    put("lat", fragment.latitude)
                    put("lng", fragment.longitude)
                    put("query", query)
                }
                val authHeader = fragment.authHeader.value
                fragment.recentViewModel.getAddress(authHeader, headers)
            }
        } else {
            fragment.loadRecentSection()
        }
    }

}
