/*
 * Pushes LiveData values into the bus and travel search screen. The type number fixed at
 * construction picks how each value is cast and which views it changes: type 0 renders the promo
 * state, type 1 switches the date labels for a chosen package, type 2 writes the picked
 * destination, type 3 toggles the search button, and any other number writes the package name.
 * Every branch reaches into the fragment for its binding, adapter, list and progress calls, so the
 * fragment's views must exist when a value arrives.
 */
package id.alderia.gits.pritadex.ui.search.presentation

import android.view.View
import androidx.lifecycle.Observer
import id.alderia.gits.extensions.widget.hide
import id.alderia.gits.extensions.widget.show
import id.alderia.gits.api.model.BusAndTravelPackage
import id.alderia.gits.api.model.PromoResponse
import id.alderia.gits.pritadex.R
import id.alderia.gits.pritadex.databinding.FragmentSearchBusAndTravelBinding
import id.alderia.gits.extensions.showToast
import id.alderia.gits.extensions.widget.disableDefaultButtonText
import id.alderia.gits.extensions.widget.enableDefaultButtonText
import id.alderia.gits.location.utils.LocationPickerResult
import id.alderia.gits.ui.util.UIState

class SearchBusAndTravelBindingObserver constructor(
    val fragment: SearchBusAndTravelFragment,
    val type: Int
): Observer<Any?> {

    /**
     * One instance serves one LiveData. A value whose runtime class doesn't match the branch
     * throws ClassCastException at the cast, while the generic argument of UIState is not checked.
     */
    override fun onChanged(value: Any?) {
        when (type) {
            0 -> {
                val promoState = value as UIState<PromoResponse>?
                fragment.run {
                    // A null state only hides the progress indicator, as does any status other
                    // than SUCCESS, ERROR and LOADING.
                    if (null != promoState) {
                        when(promoState.status){
                            UIState.Status.SUCCESS->{
                                hideProgress()
                                promoState.data?.run {
                                    // A null data or null result leaves the promo views as they
                                    // were; only a non-null result chooses between the list and
                                    // the empty text.
                                    result?.run {
                                        if(isNotEmpty()){
                                            promoBinding.run {
                                                txtSeeAll.visibility = View.VISIBLE
                                                txtEmpty.visibility = View.GONE
                                            }
                                            // promoList is appended to here and emptied only in
                                            // the LOADING branch, so it holds just the latest
                                            // result when each SUCCESS follows a LOADING.
                                            promoList.addAll(this)
                                            recentSearchBusAndTravelPromoAdapter.run {
                                                // The adapter's items are rebuilt from promoList and
                                                // the whole list is redrawn, since no per-item
                                                // change is tracked.
                                                items.clear()
                                                items.addAll(promoList)
                                                notifyDataSetChanged()
                                            }
                                        }else{
                                            promoBinding.run {
                                                txtSeeAll.visibility = View.GONE
                                                txtEmpty.visibility = View.VISIBLE
                                            }
                                        }
                                    }

                                }
                            }
                            UIState.Status.ERROR->{
                                showToast(promoState.message)
                                hideProgress()
                            }
                            UIState.Status.LOADING->{
                                if (promoList.isNotEmpty()) {
                                    promoList.clear()
                                }
                                showProgress()
                            }
                            else -> hideProgress()
                        }
                    } else {
                        hideProgress()
                    }
                }
            }
            1 -> {
                val selectedPackage = value as BusAndTravelPackage?
                if(null != selectedPackage){
                    fragment.run {
                        (viewBinding as FragmentSearchBusAndTravelBinding).run {
                            // The comparison ignores case, so "Single" and "SINGLE" both take this
                            // branch; any other type, including an empty one, takes the else
                            // branch.
                            when(selectedPackage.type.lowercase()){
                                "single"->{
                                    tvTitleStartDate.run {
                                        setText(fragment.getString(R.string.label_departure_destination))
                                        // The back-date fields are shown only when the round-trip
                                        // switch is on; when it is off, this branch leaves them as
                                        // they are.
                                        if(switchRoundTrip.isChecked){
                                                labelPickUpBackDate.show()
                                                pickupBackDate.show()
                                        }
                                    }
                                    Unit
                                }
                                else -> {
                                    tvTitleStartDate.run {
                                        setText(fragment.getString(R.string.label_departure_date))
                                        // Packages that are not single always hide the return date
                                        // fields, whatever the round-trip switch says.
                                        labelPickUpBackDate.hide()
                                        pickupBackDate.hide()
                                    }
                                }
                            }
                        }
                    }
                }
            }
            2 -> {
                val pickedDestination = value as LocationPickerResult?
                fragment.run {
                    // A blank name falls back to the city name: name "  " with cityName "X" gives
                    // "X", name "Y" gives "Y", and a null result gives an empty string.
                    val destination = if (pickedDestination?.name.orEmpty().isBlank()) {
                        pickedDestination?.cityName
                    } else {
                        pickedDestination?.name
                    }.orEmpty()
                    (viewBinding as FragmentSearchBusAndTravelBinding).contentDestination.setText(destination)
                }
            }
            3 -> {
                val searchEnabled = value as Boolean?
                fragment.run {
                    // Only true enables the button; false and null both disable it with the
                    // inactive background.
                    when(searchEnabled){
                        true -> {
                            (viewBinding as FragmentSearchBusAndTravelBinding).btnSearch.enableDefaultButtonText(R.drawable.bg_button_enable)
                        }
                        else -> {
                            (viewBinding as FragmentSearchBusAndTravelBinding).btnSearch.disableDefaultButtonText(R.drawable.bg_button_deactive)
                        }
                    }
                }
            }
            else -> {
                // Any type number outside 0 to 3 lands here, and a null package passes null to
                // setText.
                val selectedPackage = value as BusAndTravelPackage?
                fragment.run {
                    (viewBinding as FragmentSearchBusAndTravelBinding).contentDorreRoPackage.setText(selectedPackage?.packageName)
                }
            }
        }
    }
}
