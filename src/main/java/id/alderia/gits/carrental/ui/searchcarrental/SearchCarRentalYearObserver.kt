/*
 * Routes two sources by caseId. Case 0 passes the year-range state straight to the fragment's
 * onYearRange. Any other case treats the value as a state whose data is ignored: on success it
 * clears promoList, pushes the now empty list to the suggestion adapter and switches to the same
 * visibility pair used for empty suggestion results, while loading and error only toggle the
 * progress indicator.
 */
package id.alderia.gits.carrental.ui.searchcarrental

import android.view.View
import androidx.lifecycle.Observer
import id.alderia.gits.carrental.databinding.ItemDropdownBinding
import id.alderia.gits.carrental.databinding.SearchCarRentalFormBinding
import id.alderia.gits.carrental.ui.searchcarrental.data.model.response.YearRangeResponse
import id.alderia.gits.ui.util.UIState
import id.alderia.gits.ui.util.UIState.Status

// caseId picks the observed state: 0 car year range, otherwise cleared suggestions
class SearchCarRentalYearObserver(
    val fragment: SearchCarRentalFragment,
    val caseId: Int,
) : Observer<Any> {
    override fun onChanged(value: Any) {
        @Suppress("UNCHECKED_CAST")
        when (caseId) {
            0 -> fragment.onYearRange(value as UIState<YearRangeResponse>)
            else -> {
                value as UIState<*>
                when (value.status) {
                    Status.LOADING -> {
                        fragment.showProgress()
                    }
                    Status.SUCCESS -> {
                        fragment.hideProgress()

                        fragment.promoList.clear()
                        fragment.searchCarRentalSuggestionAdapter.swapData(fragment.promoList)
                        fragment.setSuggestionVisibility(View.GONE, View.VISIBLE)
                    }
                    Status.ERROR -> {
                        fragment.hideProgress()
                    }
                    else -> Unit
                }
            }
        }
    }
}
