/*
 * Turns three UI state streams into list content or a returned airport, chosen by the type given
 * when it is built. Types 0 and 1 clear the group adapter on success and rebuild it from cached
 * addresses or from search results. That means each success replaces what the other type showed.
 * Any other type reads a single airport's detail, builds the same name format used for tapped
 * airport rows, and passes it to fragment.returnAirportResult. Each branch casts the observed
 * value to its own UIState shape.
 */
package id.alderia.gits.belsalor.ui.recent.presentation

import androidx.lifecycle.Observer
import com.xwray.groupie.Section
import id.alderia.gits.belsalor.ui.recent.data.model.response.PopularAirportData
import id.alderia.gits.extensions.orDefault
import id.alderia.gits.extensions.showToast
import id.alderia.gits.ui.util.UIState
import app.airport.ui.RecentLocationHeaderItem
import app.airport.ui.RecentLocationItem
import app.airport.ui.RecentMapsItem
import id.alderia.gits.belsalor.databinding.RecentFragmentBinding
import id.alderia.gits.location.utils.AddressMapper
import rows.ClearAllRow
import id.alderia.gits.cache.entity.RecentAddressEnt as AddressEntity

class RecentStateObserver(private val fragment: RecentFragment, private val type: Int) : Observer<Any?> {
    override fun onChanged(t: Any?) {
        // type 0: cached addresses, 1: address search, otherwise: airport detail
        when (type) {
            0 -> {
                // A non-nullable cast, so a null value throws here.
                val state = t as UIState<*>
                when (state.status) {
                    UIState.Status.SUCCESS -> {
                        // The list is cleared before the emptiness check, so an empty cache leaves
                        // the list empty.
                        fragment.groupAdapter.clear()
                        // Unchecked list cast; null data counts as an empty list.
                        val addresses = (state.data as List<AddressEntity>?).orDefault(emptyList())
                        if (addresses.isNotEmpty()) {
                            // The header gets false here and true for search results. Tapping this
                            // header row clears all addresses, as handled in RecentEventHandler.
                            val headerSection = Section(RecentLocationHeaderItem(false))
                            for (i in addresses) {
                                headerSection.add(
                                    RecentLocationItem(
                                        i,
                                        fragment.locationItem(headerSection),
                                        fragment.locationItemDetail()
                                    )
                                )
                            }
                            fragment.groupAdapter.add(headerSection)
                        }
                    }
                    else -> {
                    }
                }
            }
            1 -> {
                val state = t as UIState<AddressMapper>
                when (state.status) {
                    UIState.Status.SUCCESS -> {
                        fragment.groupAdapter.clear()
                        val addresses = state.data?.addresses.orDefault(emptyList())
                        if (addresses.isNotEmpty()) {
                            val headerSection = Section(RecentLocationHeaderItem(true))
                            for (i in addresses) {
                                // Each row receives the search box text as it is at build time,
                                // not the query that produced these results.
                                headerSection.add(RecentMapsItem(i, (fragment.viewBinding as RecentFragmentBinding).edtxtRecentSearch.text.toString()))
                            }
                            // The clear-all row is added last, and only when there are results.
                            // Tapping it opens the delete confirmation dialog.
                            headerSection.add(ClearAllRow())
                            fragment.groupAdapter.add(headerSection)
                        }
                    }
                    // Search errors show a toast but leave the current list. This type has no
                    // progress handling.
                    UIState.Status.ERROR -> fragment.showToast(state.message)
                    else -> {
                    }
                }
            }
            else -> {
                val state = t as UIState<PopularAirportData?>
                when (state.status) {
                    UIState.Status.SUCCESS -> {
                        fragment.hideProgress()
                        state.data?.apply {
                            // For a name of "Alpha" and a code of "AAA", this gives "Alpha,
                            // (AAA)", the same format a tapped RecentAirportItem produces.
                            val finalName = "$name, (${code})"
                            val longitude = this.longitude.orDefault(0.0)
                            val latitude = this.latitude.orDefault(0.0)
                            // Inside apply, this id is the detail's own id. A null id throws
                            // instead of returning a result.
                            val id = id ?: throw NullPointerException("airport id should not be null")
                            // Null data skips this block, so progress is hidden and nothing is
                            // returned.
                            fragment.returnAirportResult(longitude, latitude, finalName, id)
                        }
                    }
                    UIState.Status.LOADING -> fragment.showProgress()
                    UIState.Status.ERROR -> {
                        fragment.hideProgress()
                        fragment.showToast(state.message)
                    }
                    else -> {
                    }
                }
            }
        }
    }
}
