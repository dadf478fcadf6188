/*
 * Reacts to the search screen's LiveData for recent searches and actions, with the type number
 * fixed at construction deciding how each value is cast and handled. Type 0 fills the recent
 * search list, type 1 clears it after a successful delete, type 2 writes the picked origin, type 3
 * navigates to the results with the filter, and any other number writes the seat count. The
 * branches share the fragment's takeALookList, adapter, bindings and progress calls.
 */
package id.alderia.gits.pritadex.ui.search.presentation

import android.view.View
import androidx.lifecycle.Observer
import id.alderia.gits.pritadex.databinding.FragmentSearchBusAndTravelBinding
import androidx.navigation.fragment.findNavController
import id.alderia.gits.api.model.DeleteTakeALookResponse
import id.alderia.gits.api.model.FilterBusAndTravelModel
import id.alderia.gits.api.model.TakeALookResponseV2
import id.alderia.gits.pritadex.R
import id.alderia.gits.pritadex.ui.buslist.DorreRoListActivity
import id.alderia.gits.location.utils.LocationPickerResult
import id.alderia.gits.ui.util.UIState

class SearchBusAndTravelObserver constructor(
    val fragment: SearchBusAndTravelFragment,
    val type: Int,
): Observer<Any?>{

    override fun onChanged(value: Any?) {
        when (type) {
            0 -> {
                // A null state changes nothing, not even the progress indicator.
                val takeALookState = value as UIState<TakeALookResponseV2>?
                if(null != takeALookState){
                    fragment.run {
                        when(takeALookState.status){
                            UIState.Status.SUCCESS->{
                                hideProgress()
                                // A null data or result changes no views; an empty result hides
                                // the recent search section through setRecentSearchVisibility.
                                takeALookState.data?.result?.run {
                                    if(isNotEmpty()) {
                                        setRecentSearchVisibility(View.VISIBLE, false)
                                        // The list is cleared first, so each SUCCESS replaces the
                                        // previous entries instead of appending to them.
                                        takeALookList.clear()
                                        // Entries without dorreRo are skipped, so the list can
                                        // end up empty even when the result was not.
                                        forEach {
                                            it.dorreRo?.run {
                                                takeALookList.add(this)
                                            }
                                        }
                                        recentSearchDorreRoAdapter.items.run {
                                            clear()
                                            addAll(takeALookList)
                                        }
                                        recentSearchDorreRoAdapter.notifyDataSetChanged()
                                        // This happens when every entry lacked dorreRo. The
                                        // delete link is hidden while the section stays visible.
                                        if(takeALookList.isEmpty()){
                                            // The binding field is nullable, so the safe call
                                            // skips this when the view is absent.
                                            recentSearchBinding.txtDeleteRecentSearchDorreRo?.visibility = View.GONE
                                        }

                                    }else{
                                        setRecentSearchVisibility(View.GONE, true)
                                    }
                                }
                            }
                            UIState.Status.ERROR->{
                                hideProgress()
                            }
                            UIState.Status.LOADING->{
                                // This empties the shared list but not the adapter, which keeps
                                // showing the old items until the next SUCCESS.
                                if (takeALookList.isNotEmpty()) {
                                    takeALookList.clear()
                                }
                                showProgress()
                            }
                            else->{
                                hideProgress()
                            }
                        }
                    }
                }
            }
            1 -> {
                val deleteState = value as UIState<DeleteTakeALookResponse>?
                if(null != deleteState){
                    fragment.run {
                        when(deleteState.status){
                            UIState.Status.SUCCESS->{
                                hideProgress()
                                // Only status 200 clears anything; any other code, or a null
                                // status, leaves the list shown and just hides progress.
                                deleteState.data?.status?.run {
                                    when(this){
                                        200 -> {
                                            // The adapter items, the delete link and the section
                                            // are hidden together, matching the screen an empty
                                            // type 0 result leaves; takeALookList itself is not
                                            // cleared here.
                                            recentSearchDorreRoAdapter.items.clear()
                                            recentSearchDorreRoAdapter.notifyDataSetChanged()
                                            recentSearchBinding.txtDeleteRecentSearchDorreRo?.visibility = View.GONE
                                            setRecentSearchVisibility(View.GONE, true)
                                        }
                                    }
                                }
                            }
                            else -> hideProgress()
                        }
                    }
                }
            }
            2 -> {
                val pickedOrigin = value as LocationPickerResult?
                fragment.run {
                    // A blank origin name falls back to the city name, so name "" with cityName
                    // "X" shows "X", and a null result shows an empty string.
                    val origin = if (pickedOrigin?.name.orEmpty().isBlank()) {
                        pickedOrigin?.cityName
                    } else {
                        pickedOrigin?.name
                    }.orEmpty()
                    (viewBinding as FragmentSearchBusAndTravelBinding).contentOrigin.setText(origin)
                }
            }
            3 -> {
                val searchFilter = value as FilterBusAndTravelModel?
                if(null != searchFilter){
                    fragment.run {
                        // The stored result is reset to null before navigating, so it holds
                        // nothing from an earlier search when the results screen opens.
                        busActivity.pritaDexResult = null
                        findNavController().navigate(SearchBusAndTravelNavDirections.ActionSearchBusAndTravelToPritaDex(searchFilter))
                    }
                }
            }
            else -> {
                // Any type outside 0 to 3 lands here; a null count becomes the text "null" through
                // toString before formatting.
                val seatCount = value as Int?
                fragment.run {
                    (viewBinding as FragmentSearchBusAndTravelBinding).contentSeatCount.setText(this.getString(R.string.label_seat_count,seatCount.toString()))
                }
            }
        }
    }
}
