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
 * The action code picks the behaviour: 0 runs the search, 1 opens the package picker, 2 opens
 * promos, and any other value opens the location picker.
 */
class ActionClickListener(
    val fragment: SearchBusAndTravelFragment,
    val action: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (action) {
            0 -> {
                // An invalid search does nothing here: no filter is published, no analytics are
                // sent, nothing is saved.
                if (fragment.searchViewModel.isSearchValid()) {
                    // A null selected package is encoded as JSON null rather than skipped, so
                    // selectedFilter is always present.
                    val selectedFilter = Json.encodeToString(
                        BusAndTravelPackage.serializer().nullable,
                        fragment.searchViewModel.selectedPackage.value
                    )
                    // Missing locations become empty strings, a missing passenger count becomes 0
                    // and a missing location fix becomes 0.0, 0.0, so the filter is always built
                    // and never null.
                    val filterData = FilterBusAndTravelModel(
                        searchRoute = FilterSearchRoute(
                            originId = fragment.searchViewModel.originLocation.value?.id.orEmpty(),
                            originName = fragment.searchViewModel.originLocation.value?.name.orEmpty(),
                            destinationId = fragment.searchViewModel.destinationLocation.value?.id.orEmpty(),
                            destinationName = fragment.searchViewModel.destinationLocation.value?.name.orEmpty(),
                            originCityId = fragment.searchViewModel.originLocation.value?.cityId.orEmpty(),
                            originCityName = fragment.searchViewModel.originLocation.value?.cityName.orEmpty(),
                            destinationCityId = fragment.searchViewModel.destinationLocation.value?.cityId.orEmpty(),
                            destinationCityName = fragment.searchViewModel.destinationLocation.value?.cityName.orEmpty()
                        ),
                        // Same route with origin and destination swapped
                        reverseRoute = FilterSearchRoute(
                            originId = fragment.searchViewModel.destinationLocation.value?.id.orEmpty(),
                            originName = fragment.searchViewModel.destinationLocation.value?.name.orEmpty(),
                            destinationId = fragment.searchViewModel.originLocation.value?.id.orEmpty(),
                            destinationName = fragment.searchViewModel.originLocation.value?.name.orEmpty(),
                            originCityId = fragment.searchViewModel.destinationLocation.value?.cityId.orEmpty(),
                            originCityName = fragment.searchViewModel.destinationLocation.value?.cityName.orEmpty(),
                            destinationCityId = fragment.searchViewModel.originLocation.value?.cityId.orEmpty(),
                            destinationCityName = fragment.searchViewModel.originLocation.value?.cityName.orEmpty()
                        ),
                        retrieveDate = fragment.searchViewModel.originQuery.value?.toString()
                            .orEmpty(),
                        returnDate = fragment.searchViewModel.destinationQuery.value?.toString()
                            .orEmpty(),
                        qty = fragment.searchViewModel.passengerCount.value.orZero(),
                        isRoundTrip = fragment.searchViewModel.isRoundTrip,
                        latitude = fragment.searchViewModel.location?.latitude ?: 0.0,
                        longitude = fragment.searchViewModel.location?.longitude ?: 0.0,
                        selectedFilter = selectedFilter
                    )
                    // The filter is published before it is saved as a take-a-look entry, so
                    // observers get it even if saving fails.
                    fragment.searchViewModel.filterState.setValue(filterData)

                    // A date that is absent or not in yyyy-MM-dd form falls back to the current
                    // time. For example, an empty query is tracked as today.
                    val formatTicketDate = parseDate(
                        SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH),
                        (fragment.searchViewModel.originQuery.value ?: "").toString()
                    ) ?: Date()

                    // On a one-way search the return query may be empty, and then today is tracked
                    // as the arrival date.
                    val formatTicketDateBack = parseDate(
                        SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH),
                        (fragment.searchViewModel.destinationQuery.value ?: "").toString()
                    ) ?: Date()

                    // The quantity is tracked as 1 whatever the passenger count, and the time is
                    // fixed at midnight.
                    AnalyticsTracker.trackProductListPage(
                        context = fragment.searchViewModel.context,
                        productType = "bus_travel",
                        totalQuantity = 1,
                        departureDate = formatTicketDate,
                        departureTime = "00:00",
                        departureArea = fragment.searchViewModel.originLocation.value?.name.orEmpty(),
                        arrivalDate = formatTicketDateBack
                    )

                    fragment.searchViewModel.saveTakeALook(filterData)
                }
            }
            1 -> {
                SearchBusAndTravelPackage.newInstance(
                    onItemSelected = SearchBusAndTravelFragmentRenderListenerBusAndTravelPackageFragmentClosure1x5x1(fragment)
                ).apply {
                    // The current package id is passed so the picker can mark it, or an empty id
                    // when no package is selected.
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
                    navigationCallback = SearchBusAndTravelFragmentInitUiListenerLambdaInlinedNavigationModuleDefaultClosure14x1()
                )
            }
            else -> {
                // The argument is true here; this value is not used anywhere else in this
                // listener.
                fragment.openLocationPicker(
                    true
                )
            }
        }
    }
}
