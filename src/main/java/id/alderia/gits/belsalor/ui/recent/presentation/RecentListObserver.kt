/*
 * Observes three different UI state streams through one class, chosen by the type given when it is
 * built. Each branch casts the incoming value to the UIState shape of its stream, so a value that
 * does not fit that shape fails the cast. Type 1 shows and hides progress and sends a loaded
 * SavedAddress to fragment.subscribeAddressDetail through the activity's runCoroutine. Type 0
 * appends nearby airports and then asks the view model for popular airports. The remaining type
 * appends those popular airports as a further section. Sections are only added here, never
 * cleared.
 */
package id.alderia.gits.belsalor.ui.recent.presentation

import androidx.lifecycle.Observer
import com.xwray.groupie.Section
import id.alderia.gits.belsalor.ui.main.BelsaLorActivity
import id.alderia.gits.extensions.orDefault
import id.alderia.gits.extensions.runCoroutine
import id.alderia.gits.extensions.showToast
import id.alderia.gits.ui.util.UIState
import app.airport.ui.RecentAirportItem
import app.airport.ui.RecentAirportItem2
import id.alderia.gits.location.utils.PopularAirportMapper
import model.SavedAddress
import id.alderia.gits.cache.entity.RecentAirportEnt as AirportEntity

class RecentListObserver(private val fragment: RecentFragment, private val type: Int) : Observer<Any?> {
    override fun onChanged(t: Any?) {
        // type 0: nearby airports, 1: address detail, otherwise: popular airports
        when (type) {
            1 -> {
                // A non-nullable cast, so a null value throws here.
                val state = t as UIState<*>
                when (state.status) {
                    UIState.Status.SUCCESS -> {
                        fragment.hideProgress()
                        // Null data hides progress and does nothing else.
                        val addressDetail = state.data as SavedAddress?
                        addressDetail?.let {
                            (fragment.requireActivity() as BelsaLorActivity).runCoroutine(150L) {
                                fragment.subscribeAddressDetail(it)
                            }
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
            0 -> {
                val state = t as UIState<List<AirportEntity>>
                when (state.status) {
                    UIState.Status.SUCCESS -> {
                        // Null data counts as an empty list, so no section is added.
                        val airports = state.data.orDefault(emptyList())
                        if (airports.isNotEmpty()) {
                            // The first airport is used twice: for airports [A, B], the header is
                            // built from A and the children are A and B.
                            val headerSection = Section(RecentAirportItem2(true, airports[0]))
                            for (i in airports) {
                                headerSection.add(RecentAirportItem2(false, i))
                            }
                            fragment.groupAdapter.add(headerSection)
                        }
                        // Popular airports are requested only after a nearby load succeeds, even
                        // if it returned nothing. Loading and error states for nearby airports are
                        // ignored.
                        fragment.viewModel.getPopularAirport(hashMapOf<String, Any>().apply {
                            // Asks for at most 30 popular airports per the pageSize parameter.
                            put("pageSize", 30)
                        })
                    }
                    else -> {
                    }
                }
            }
            else -> {
                val state = t as UIState<PopularAirportMapper?>
                when (state.status) {
                    UIState.Status.SUCCESS -> {
                        fragment.hideProgress()
                        // A missing mapper or list counts as empty, so progress is hidden and
                        // nothing is added.
                        val popularAirports = state.data?.popularAirports.orDefault(emptyList())
                        if (popularAirports.isNotEmpty()) {
                            // This follows the same pattern as the nearby section: the first
                            // airport is the header, and every airport, including the first, is a
                            // child.
                            val headerSection = Section(RecentAirportItem(true, popularAirports[0]))
                            for (i in popularAirports) {
                                headerSection.add(RecentAirportItem(false, i))
                            }
                            fragment.groupAdapter.add(headerSection)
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
