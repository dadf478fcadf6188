/*
 * Fills the search screen from two UIState streams, chosen by i: 0 delivers recommended trips for
 * the promo list, and any other value delivers recent searches as a TakeALookResponseV2. Promo
 * states turn the promo loading indicator on and off. Recent-search states rebuild the fragment's
 * recentSearches list, copy it into the recent adapter, and switch visibility between the list and
 * its empty state.
 */
package id.alderia.gits.belsalor.ui.searchtransfer.presentation

import android.view.View
import androidx.lifecycle.Observer
import id.alderia.gits.api.model.TakeALookResponseV2
import id.alderia.gits.belsalor.ui.searchtransfer.data.model.response.RecommendedTripResponse
import id.alderia.gits.extensions.showToast
import id.alderia.gits.ui.util.UIState

class SearchDataObserver(fragment: SearchTransferFragment, val i: Int) : Observer<Any?> {
    private val fragment = fragment
    override fun onChanged(t: Any?) {
        when (i) {
            0 -> {
                val state = t as UIState
                when (state.status) {
                    UIState.Status.LOADING -> {
                        fragment.setPromoLoading(true)
                    }
                    UIState.Status.SUCCESS -> {
                        fragment.setPromoLoading(false)
                        // A null data value leaves the current promo items in place; the cast to
                        // the list type does not check each element.
                        val data = state.data as List<RecommendedTripResponse.RecommendedTripData>?
                        if (data != null) {
                            fragment.searchTransferPromoAdapter.apply {
                                // items is assigned directly here rather than through setData, so
                                // notifyDataSetChanged must follow.
                                items = data
                                notifyDataSetChanged()
                            }

                        }
                    }
                    UIState.Status.ERROR -> {
                        fragment.setPromoLoading(false)
                        fragment.showToast(state.message)
                    }
                    else -> {
                    }
                }
            }
            else -> {
                val state = t as UIState
                when (state.status) {
                    // Loading only clears the old recent searches; the adapter keeps its rows
                    // until a success copies the new list.
                    UIState.Status.LOADING -> if (fragment.recentSearches.isNotEmpty()) fragment.recentSearches.clear()
                    UIState.Status.SUCCESS -> {
                        val response = state.data as TakeALookResponseV2?
                        if (response?.result?.isNotEmpty() == true) {
                            fragment.setRecentVisibility(View.VISIBLE, View.GONE)
                            response?.result?.let { it ->
                                if (it.isNotEmpty()) {
                                    fragment.recentSearches.clear()
                                    it.forEach {
                                        // Entries without an airport are skipped, so three results
                                        // with one null airport give two rows.
                                        it.airport?.let { it1 -> fragment.recentSearches.add(it1) }
                                    }
                                    fragment.searchTransferRecentAdapter.apply {
                                        items.clear()
                                        items.addAll(fragment.recentSearches)
                                        notifyDataSetChanged()
                                    }
                                }
                            }
                        } else {
                            // A null response or an empty result shows the empty state.
                            fragment.setRecentVisibility(View.GONE, View.VISIBLE)
                        }
                    }
                    UIState.Status.ERROR -> fragment.showToast(state.message)
                    else -> {
                    }
                }
            }
        }
    }
}
