/*
 * Turns LiveData updates from PritaDexListFragment into UI changes, with the constructor's kind
 * choosing how each value is cast and handled: 0 for date availability, 1 for the empty-list flag,
 * 2 for route recommendations and any other number for the arrival location name. For
 * availability, a flexi package opens a multi-date calendar dialog built from the response, while
 * other packages hand every available date straight to fragment.applyDates. The observer keeps no
 * state of its own and only reads and writes the fragment's binding, adapter and view model, so
 * each observed stream needs its own instance.
 */
package id.alderia.gits.pritadex.ui.buslist

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.lifecycle.Observer
import id.alderia.gits.api.model.BusAndTravelPackage
import id.alderia.gits.pritadex.databinding.FragmentPritaDexListBinding
import id.alderia.gits.pritadex.ui.buslist.response.CheckDateAvailabilityResponse
import id.alderia.gits.pritadex.ui.buslist.response.RouteRecommendationResponse
import id.alderia.gits.extensions.isNull
import id.alderia.gits.extensions.widget.hide
import id.alderia.gits.extensions.widget.show
import id.alderia.gits.ui.component.multiselectcalendar.DateWithId
import id.alderia.gits.ui.component.multiselectcalendar.MultipleCalendarSelectDialog
import id.alderia.gits.ui.util.UIState

/**
 * kind is fixed at construction, so an instance must only observe a LiveData whose values match
 * the cast in its branch, or onChanged throws ClassCastException.
 */
class PritaDexListObserver(
    val fragment: PritaDexListFragment,
    val kind: Int
) : Observer<Any?> {

    /**
     * Null values are allowed: branches 0 and 2 then do nothing, branch 1 treats null as not
     * empty, and the last branch sets the title text to null.
     */
    override fun onChanged(o: Any?) {
        when (kind) {
            0 -> {
                val state = o as UIState<CheckDateAvailabilityResponse>?
                when (state?.status) {
                    UIState.Status.SUCCESS -> {
                        fragment.hideProgress()
                        // With a null data field the progress is hidden but no dialog opens and no
                        // dates are applied.
                        state.data?.let { response ->
                            val selectedPackage = fragment.filterModel?.selectedPackage.orEmpty()
                            // decodeFromString throws if the stored text is not valid JSON for
                            // BusAndTravelPackage, so filterModel must hold the selected package
                            // before a success arrives.
                            val busAndTravelPackage =
                                kotlinx.serialization.json.Json.decodeFromString<BusAndTravelPackage>(
                                    selectedPackage
                                )
                            if (busAndTravelPackage.isFlexi()) {
                                val activity =
                                    fragment.requireActivity() as DorreRoListActivity
                                // The safe call also yields null when pritaDexResult itself is
                                // null, and isCity then picks which of the two style ids goes to
                                // the dialog.
                                val isCity =
                                    activity.pritaDexResult?.firstPoiInfo.isNull()
                                // dialog theme style resource
                                val style =
                                    if (isCity) 2132019212 else 2132019324

                                val maxSelection = busAndTravelPackage.totalDays
                                val tripStartDate = response.startDate
                                val tripEndDate = response.endDate
                                val availableDates = ArrayList<DateWithId>()
                                // Each entry destructures as date first and id second, and both
                                // lists keep the response's iteration order.
                                response.available.forEach { (date, id) ->
                                    availableDates.add(DateWithId(id = id, date = date))
                                }
                                val unavailableDates = ArrayList<DateWithId>()
                                response.fullQuota.forEach { (date, id) ->
                                    unavailableDates.add(DateWithId(id = id, date = date))
                                }
                                // Arguments are attached before show because a Fragment rejects
                                // setArguments once its state has been saved.
                                val dialog =
                                    MultipleCalendarSelectDialog(
                                        PritaDexListFragmentObserveCheckDateAvailabilityMultipleCalendarSelectDialogClosure1x3(fragment)
                                    )
                                // These keys are plain string literals, so the dialog must read
                                // them with the same spelling; the style id travels under the TAG
                                // key.
                                dialog.arguments = Bundle().apply {
                                    putInt(
                                        "MULTIPLE_CALENDAR_SELECT_DIALOG_TAG",
                                        style
                                    )
                                    putInt(
                                        "MULTIPLE_CALENDAR_SELECT_DIALOG_MAX_SELECTION",
                                        maxSelection
                                    )
                                    putString(
                                        "MULTIPLE_CALENDAR_SELECT_DIALOG_START_DATE",
                                        tripStartDate
                                    )
                                    putString(
                                        "MULTIPLE_CALENDAR_SELECT_DIALOG_END_DATE",
                                        tripEndDate
                                    )
                                    // toTypedArray turns the list into the array that
                                    // putParcelableArray needs, which requires DateWithId to be
                                    // Parcelable.
                                    putParcelableArray(
                                        "MULTIPLE_CALENDAR_SELECT_DIALOG_AVAILABLE_DATE",
                                        availableDates.toTypedArray()
                                    )
                                    putParcelableArray(
                                        "MULTIPLE_CALENDAR_SELECT_DIALOG_UNAVAILABLE_DATE",
                                        unavailableDates.toTypedArray()
                                    )
                                }

                                // The dialog is added to the fragment's child manager, so its
                                // lifetime is tied to this fragment rather than to the activity.
                                dialog.show(
                                    fragment.childFragmentManager,
                                    "multipleCalendarSelectDialog"
                                )
                            } else {
                                // Without the flexi flag, every available date is applied with no
                                // user choice and fullQuota is ignored.
                                val selectedDates = ArrayList<DateWithId>()
                                response.available.forEach { (key, value) ->
                                    selectedDates.add(
                                        DateWithId(id = value, date = key)
                                    )
                                }
                                fragment.applyDates(selectedDates)
                            }
                        }
                    }
                    UIState.Status.LOADING -> {
                        // Progress is shown here and hidden by both SUCCESS and ERROR, so each
                        // request must finish in one of those states.
                        fragment.showProgress()
                    }
                    UIState.Status.ERROR -> {
                        fragment.hideProgress()
                        Toast.makeText(
                            fragment.requireContext(),
                            state.message,
                            Toast.LENGTH_SHORT
                        )
                            .show()
                    }
                    else -> {
                        //do nothing
                    }
                }
            }

            1 -> {
                // The empty layout needs both a true flag and a loaded recommendation list that is
                // empty: with the flag true and 2 recommendations, or no recommendation value yet,
                // both emptyLayout and content are gone.
                val isEmptyState = o as Boolean?
                (fragment.getViewBinding() as FragmentPritaDexListBinding).emptyLayout.visibility =
                    if (isEmptyState == true && fragment.travelListViewModel.routeRecommendation.value?.data?.data?.isEmpty() == true) View.VISIBLE else View.GONE
                (fragment.getViewBinding() as FragmentPritaDexListBinding).content.visibility =
                    if (isEmptyState != true) View.VISIBLE else View.GONE

                // Sort and filter icons follow the same rule, restored when the list has content
                // and dimmed when it is empty.
                if (isEmptyState != true) {
                    val vFilter = (fragment.getViewBinding() as FragmentPritaDexListBinding).icSort
                    fragment.restoreSortFilter(vFilter)
                } else {
                    val vFilter = (fragment.getViewBinding() as FragmentPritaDexListBinding).icSort
                    fragment.dimSortFilter(vFilter)
                }
                if (isEmptyState != true) {
                    val vFilter = (fragment.getViewBinding() as FragmentPritaDexListBinding).icFilter
                    fragment.restoreSortFilter(vFilter)
                } else {
                    val vFilter = (fragment.getViewBinding() as FragmentPritaDexListBinding).icFilter
                    fragment.dimSortFilter(vFilter)
                }
            }

            2 -> {
                val response =
                    o as UIState<RouteRecommendationResponse.RouteRecommendedResult>?
                if (response?.status == UIState.Status.SUCCESS) {
                    val recommendationResult = response.data
                    recommendationResult?.data?.let { rr ->

                        with((fragment.getViewBinding() as FragmentPritaDexListBinding)) {
                            // searchLoading is set to true on every non-null successful result,
                            // before the list is touched and whether or not it is empty.
                            fragment.travelListViewModel.searchLoading.value = true
                            if (rr.isNotEmpty()) {
                                // clear then addAll replaces the adapter's items, and
                                // notifyDataSetChanged redraws them all; an empty result hides the
                                // section but leaves the old items in the adapter.
                                fragment.routeRecommendationAdapter.items.clear()
                                fragment.routeRecommendationAdapter.items.addAll(rr)
                                fragment.routeRecommendationAdapter.notifyDataSetChanged()
                                contentRouteRecommendation.show()
                            } else {
                                contentRouteRecommendation.hide()
                            }
                        }
                    }

                }
            }

            else -> {
                // Any kind other than 0, 1 or 2, such as 3, lands here and treats the value as the
                // arrival location text.
                val locationName = o as String?
                (fragment.getViewBinding() as FragmentPritaDexListBinding).txtTitikKedatanganValue.text = locationName
            }
        }
    }
}
