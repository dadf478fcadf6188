/*
 * Handles clicks on the bus and travel search screen, choosing a branch by an action code fixed at
 * construction. Code 0 turns the view model's current search into a FilterBusAndTravelModel,
 * publishes it through filterState, logs a product-list analytics event and passes the same model
 * to saveTakeALook. Code 1 opens the package chooser with the current package id, code 2 opens the
 * promo activity, and any other code opens the location picker. Every branch reads its state from
 * fragment.searchViewModel, so that view model must be ready before the first click.
 */
package id.alderia.gits.pritadex.ui.search.presentation

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import id.gits.core.helper.extensions.parseDate
import id.gits.core.helper.other.AnalyticsTracker
import id.alderia.gits.api.model.BusAndTravelPackage
import id.alderia.gits.api.model.FilterBusAndTravelModel
import id.alderia.gits.api.model.FilterSearchRoute
import id.alderia.gits.extensions.navigationModule
import id.alderia.gits.extensions.orZero
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.json.Json

/**
 * One instance serves one control; the action code given here decides, on every click, which
 * branch runs.
 */
class ActionClickListener(
    val fragment: SearchBusAndTravelFragment,
    val action: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (action) {
            0 -> {
                // An invalid search does nothing here: no filter is built, nothing is tracked and
                // nothing is saved.
                if (fragment.searchViewModel.isSearchValid()) {
                    // The nullable serializer lets an empty selection encode as the JSON literal
                    // null instead of throwing, so selectedPackage always gets a string.
                    val selectedFilter = Json.encodeToString(
                        BusAndTravelPackage.serializer().nullable,
                        fragment.searchViewModel.selectedPackage.value
                    )
                    // Missing locations or fields become empty strings, a missing passenger count
                    // becomes 0 through orZero, and a missing user location sends 0.0 for both
                    // coordinates.
                    val filterData = FilterBusAndTravelModel(
                        searchDeparture = FilterSearchRoute(
                            originLocationId = fragment.searchViewModel.originLocation.value?.id.orEmpty(),
                            originLocationName = fragment.searchViewModel.originLocation.value?.name.orEmpty(),
                            destinationLocationId = fragment.searchViewModel.destinationLocation.value?.id.orEmpty(),
                            destinationLocationName = fragment.searchViewModel.destinationLocation.value?.name.orEmpty(),
                            cityOriginId = fragment.searchViewModel.originLocation.value?.cityId.orEmpty(),
                            cityOrigin = fragment.searchViewModel.originLocation.value?.cityName.orEmpty(),
                            cityDestinationLocationId = fragment.searchViewModel.destinationLocation.value?.cityId.orEmpty(),
                            cityDestinationLocationName = fragment.searchViewModel.destinationLocation.value?.cityName.orEmpty()
                        ),
                        // Same route with origin and destination swapped
                        searchReturn = FilterSearchRoute(
                            originLocationId = fragment.searchViewModel.destinationLocation.value?.id.orEmpty(),
                            originLocationName = fragment.searchViewModel.destinationLocation.value?.name.orEmpty(),
                            destinationLocationId = fragment.searchViewModel.originLocation.value?.id.orEmpty(),
                            destinationLocationName = fragment.searchViewModel.originLocation.value?.name.orEmpty(),
                            cityOriginId = fragment.searchViewModel.destinationLocation.value?.cityId.orEmpty(),
                            cityOrigin = fragment.searchViewModel.destinationLocation.value?.cityName.orEmpty(),
                            cityDestinationLocationId = fragment.searchViewModel.originLocation.value?.cityId.orEmpty(),
                            cityDestinationLocationName = fragment.searchViewModel.originLocation.value?.cityName.orEmpty()
                        ),
                        pickUpDate = fragment.searchViewModel.originQuery.value?.toString()
                            .orEmpty(),
                        pickUpBackDate = fragment.searchViewModel.destinationQuery.value?.toString()
                            .orEmpty(),
                        seat = fragment.searchViewModel.passengerCount.value.orZero(),
                        isRoundTrip = fragment.searchViewModel.isRoundTrip,
                        userLat = fragment.searchViewModel.location?.latitude ?: 0.0,
                        userLong = fragment.searchViewModel.location?.longitude ?: 0.0,
                        selectedPackage = selectedFilter
                    )
                    fragment.searchViewModel.filterState.setValue(filterData)

                    // A null origin query becomes an empty string, and any text that parseDate
                    // cannot read falls back to Date(), the time of the click, so the analytics
                    // call always gets a start date.
                    val formatTicketDate = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).parseDate(
                        (fragment.searchViewModel.originQuery.value ?: "").toString()
                        ) ?: Date()

                    // The same fallback applies to the return date, so a search with no return
                    // query still reports an end date, which is the click time.
                    val formatTicketDateBack = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).parseDate(
                        (fragment.searchViewModel.destinationQuery.value ?: "").toString()
                        ) ?: Date()

                    // bookingDuration and bookingStartTime are fixed values, whatever the trip
                    // type or the chosen dates.
                    AnalyticsTracker.trackProductListPage(
                        context = fragment.searchViewModel.context,
                        features = "bus_travel",
                        bookingDuration = 1,
                        bookingStartDate = formatTicketDate,
                        bookingStartTime = "00:00",
                        pickupLocation = fragment.searchViewModel.originLocation.value?.name.orEmpty(),
                        bookingEndDate = formatTicketDateBack
                    )

                    // The object saved here is the same filterData instance that was just pushed
                    // into filterState.
                    fragment.searchViewModel.saveTakeALook(filterData)
                }
            }
            // The chooser gets a callback built around the fragment, and the currently selected
            // package id goes in as a string argument; it is empty when nothing is selected.
            1 -> {
                SearchBusAndTravelPackage(
                    SearchBusAndTravelFragmentRenderListenerBusAndTravelPackageFragmentClosure1x5x1(fragment)
                ).apply {
                    // Arguments are attached inside apply before show is called, so the chooser
                    // already has them when it is created.
                    arguments = Bundle().apply {
                        putString(
                            "key_selected_data\$",
                            fragment.searchViewModel.selectedPackage.value?.id.orEmpty()
                        )
                    }
                }.show(
                    fragment.childFragmentManager,
                    SearchBusAndTravelPackage::class.java.toString()
                )
            }
            2 -> {
                (fragment.requireActivity() as AppCompatActivity).navigationModule(
                    "id.alderia.gits",
                    "promo.ui.PromoActivity",
                    false,
                    0,
                    intentParams = SearchBusAndTravelFragmentInitUiListenerLambdaInlinedNavigationModuleDefaultClosure14x1()
                )
            }
            else -> {
                // Any code other than 0, 1 or 2 reaches this branch, so an unexpected value opens
                // the location picker.
                fragment.openLocationPicker(
                    true
                )
            }
        }
    }
}
