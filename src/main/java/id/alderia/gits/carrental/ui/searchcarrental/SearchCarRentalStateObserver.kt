/*
 * Handles loading, success and error states from three sources, one source per instance, selected
 * by caseId. Loading shows the fragment's progress indicator, and both success and error hide it.
 * On success, suggestion results fill the fragment's promoList and the suggestion adapter, and
 * promo results replace the promo adapter's list. Rental packages are split by type into the
 * fragment's hour lists and merged into priceOptions for populateHourPackages. Values are cast
 * unchecked, so each instance must only observe the state type its caseId expects.
 */
package id.alderia.gits.carrental.ui.searchcarrental

import android.annotation.SuppressLint
import android.view.View
import androidx.lifecycle.Observer
import id.alderia.gits.api.model.CarRentalPackageResposeV2
import id.alderia.gits.api.model.TakeALookResponseV2
import id.alderia.gits.api.model.carrental.PromoCarRentalResponse
import id.alderia.gits.ui.util.UIState
import id.alderia.gits.ui.util.UIState.Status
import java.util.Locale

// caseId picks the observed state: 0 suggestions, 1 promos, otherwise rental packages
class SearchCarRentalStateObserver(
    val fragment: SearchCarRentalFragment,
    val caseId: Int,
) : Observer<Any> {
    /**
     * The promo list is replaced as a whole, so a full refresh is used.
     */
    @SuppressLint("NotifyDataSetChanged")
    override fun onChanged(value: Any) {
        @Suppress("UNCHECKED_CAST")
        when (caseId) {
            0 -> {
                value as UIState<TakeALookResponseV2>
                when (value.status) {
                    Status.LOADING -> {
                        // Stale suggestions are cleared on each new load. If an error follows,
                        // promoList stays empty while the adapter keeps its own copy until
                        // swapData runs again.
                        if (fragment.promoList.isNotEmpty()) {
                            fragment.promoList.clear()
                        }
                        fragment.showProgress()
                    }
                    Status.SUCCESS -> {
                        fragment.hideProgress()
                        val response = value.data
                        // A null response or an empty result shows the other visibility pair. Any
                        // non-empty result shows the suggestion views, even when no entry carries
                        // a carRental, in which case the adapter receives an empty list.
                        if (response?.result.isNullOrEmpty().not()) {
                            fragment.setSuggestionVisibility(View.VISIBLE, View.GONE)

                            response?.result?.let {
                                if (it.isNotEmpty()) {
                                    fragment.promoList.clear()
                                    for (data in it) {
                                        // Entries without a carRental are skipped.
                                        data.carRental?.let { rental ->
                                            fragment.promoList.add(rental)
                                        }
                                    }
                                    fragment.searchCarRentalSuggestionAdapter.swapData(fragment.promoList)
                                }
                            }
                        } else {
                            fragment.setSuggestionVisibility(View.GONE, View.VISIBLE)
                        }
                    }
                    Status.ERROR -> {
                        fragment.hideProgress()
                    }
                    else -> Unit
                }
            }
            1 -> {
                value as UIState<PromoCarRentalResponse>
                when (value.status) {
                    Status.LOADING -> {
                        fragment.showProgress()
                    }
                    Status.SUCCESS -> {
                        fragment.hideProgress()
                        value.data?.result?.let {
                            fragment.searchCarRentalPromoAdapter.run {
                                promos.clear()
                                promos.addAll(it)
                                notifyDataSetChanged()
                            }
                        }
                    }
                    Status.ERROR -> {
                        fragment.hideProgress()
                    }
                    else -> Unit
                }
            }
            else -> {
                value as UIState<CarRentalPackageResposeV2>
                when (value.status) {
                    Status.LOADING -> {
                        fragment.showProgress()
                    }
                    Status.SUCCESS -> {
                        fragment.hideProgress()
                        value.data?.result?.let { carList ->
                            for (carRental in carList) {
                                // Type matching ignores case. Types other than all_in and basic
                                // are dropped, and a null hour list adds nothing.
                                if (carRental.type?.lowercase(Locale.getDefault()) == "all_in") {
                                    fragment.allInHours.addAll(carRental.hour ?: emptyList())
                                } else if (carRental.type?.lowercase(Locale.getDefault()) == "basic") {
                                    fragment.yearOptions.addAll(carRental.hour ?: emptyList())
                                }
                            }

                            // priceOptions gets the basic hours before the all-in hours.
                            // allInHours, yearOptions and priceOptions are only appended to here,
                            // never cleared.
                            fragment.priceOptions.addAll(fragment.yearOptions + fragment.allInHours)

                            fragment.populateHourPackages(fragment.priceOptions)
                        }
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
