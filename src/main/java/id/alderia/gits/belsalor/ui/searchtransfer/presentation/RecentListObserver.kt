/*
 * Reacts to UIState values from two sources, chosen by i: 0 handles the recent-locations lookup,
 * and any other value handles deleting recent searches. Every value must be a non-null UIState,
 * since the cast fails otherwise.
 */
package id.alderia.gits.belsalor.ui.searchtransfer.presentation

import android.view.View
import androidx.lifecycle.Observer
import id.alderia.gits.extensions.orDefault
import id.alderia.gits.extensions.showToast
import id.alderia.gits.ui.util.UIState

class RecentListObserver(fragment: SearchTransferFragment, private val i: Int) : Observer<Any?> {
    private val fragment = fragment
    override fun onChanged(t: Any?) {
        when (i) {
            0 -> {
                val state = t as UIState
                when (state.status) {
                    // Loading needs no UI in this mode; only success and error change the screen.
                    UIState.Status.LOADING -> {
                    }
                    UIState.Status.SUCCESS -> {
                        // Without recent locations the map picker is opened directly
                        val list = state.data.orDefault(emptyList<Any>()) as List<*>
                        if (list.isEmpty()) fragment.locationLauncher.launch(
                            hashMapOf(
                                "recentType" to 0,
                                "direct_open_map" to 1
                            )
                        ) else fragment.openAirportPicker()
                    }
                    UIState.Status.ERROR -> {
                        // The error message from the state is shown as a toast and no picker is
                        // opened.
                        fragment.showToast(state.message)
                    }
                    else -> {
                    }
                }
            }
            else -> {
                // For deletion, loading shows the progress indicator and both success and error
                // hide it.
                val state = t as UIState
                when (state.status) {
                    UIState.Status.LOADING -> {
                        fragment.showProgress()
                    }
                    UIState.Status.SUCCESS -> {
                        fragment.hideProgress()
                        // recentSearches is cleared before it is copied, so the adapter ends up
                        // empty; the adapter's items must be a mutable list for clear and addAll.
                        fragment.recentSearches.clear()
                        fragment.searchTransferRecentAdapter.items.apply {
                            clear()
                            addAll(fragment.recentSearches)
                            fragment.searchTransferRecentAdapter.notifyDataSetChanged()
                        }
                        // GONE then VISIBLE is the same pair SearchDataObserver passes when no
                        // recent results exist.
                        fragment.setRecentVisibility(View.GONE, View.VISIBLE)
                    }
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
