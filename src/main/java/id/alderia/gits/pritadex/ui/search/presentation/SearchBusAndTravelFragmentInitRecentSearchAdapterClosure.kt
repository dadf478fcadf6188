/*
 * Turns a recent search the user taps into a complete filter state for the bus and travel search.
 * It reads the departure leg and the optional return leg, converts their dates to a date-only
 * form, builds one route filter per leg and a JSON-encoded package, and then writes a single
 * FilterBusAndTravelModel into the view model's filterState. Any value missing from the recent
 * search falls back to an empty string, one seat, a zero coordinate or a default single package.
 */
package id.alderia.gits.pritadex.ui.search.presentation

import id.alderia.gits.api.model.BusAndTravelPackage
import id.alderia.gits.api.model.DorreRoTakeALookV2
import id.alderia.gits.api.model.FilterBusAndTravelModel
import id.alderia.gits.api.model.FilterSearchRoute
import id.alderia.gits.pritadex.R
import id.alderia.gits.extensions.getEndDateRecentSearch
import id.alderia.gits.extensions.getStartDateRecentSearch
import id.alderia.gits.extensions.toNewFormatWithTimeZone
import kotlinx.serialization.json.Json

/**
 * Holds the fragment so the view model and string resources are read when invoked, not when the
 * closure is built.
 */
internal class SearchBusAndTravelFragmentInitRecentSearchAdapterClosure(private val receiver: SearchBusAndTravelFragment) :
    (DorreRoTakeALookV2) -> Unit {
    override fun invoke(recentSearch: DorreRoTakeALookV2) {
        with(receiver.getSearchViewModel()) {
            // Used only as a per-field fallback for package data missing from the departure leg:
            // empty id, type "single", one day.
            val oldPackage = BusAndTravelPackage(
                id = "", type = "single",
                packageName = receiver.getString(R.string.ticket_url_part),
                totalDays = 1, 0
            )
            // A null trip or departure date becomes an empty string through orEmpty before
            // getStartDateRecentSearch receives it.
            val startDate = recentSearch.trip?.departure?.tripDate?.toNewFormatWithTimeZone(
                "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                "yyyy-MM-dd", true
            ).orEmpty().getStartDateRecentSearch("yyyy-MM-dd", "yyyy-MM-dd")
            // The input format of the raw departure date is left at its default
            val endDate = recentSearch.trip?.returnTrip?.tripDate?.toNewFormatWithTimeZone(
                "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                "yyyy-MM-dd", true
            ).getEndDateRecentSearch(recentSearch.trip?.departure?.tripDate, outputFormat = "yyyy-MM-dd")
            // The location fields and the city fields get the same departure from and to values,
            // so the city pair mirrors the location pair.
            val route = FilterSearchRoute(
                originLocationId = recentSearch.trip?.departure?.fromId.orEmpty(),
                originLocationName = recentSearch.trip?.departure?.from.orEmpty(),
                destinationLocationId = recentSearch.trip?.departure?.toId.orEmpty(),
                destinationLocationName = recentSearch.trip?.departure?.to.orEmpty(),
                cityOriginId = recentSearch.trip?.departure?.fromId.orEmpty(),
                cityOrigin = recentSearch.trip?.departure?.from.orEmpty(),
                cityDestinationLocationId = recentSearch.trip?.departure?.toId.orEmpty(),
                cityDestinationLocationName = recentSearch.trip?.departure?.to.orEmpty()
            )
            // Built even for a one-way search, in which case every field is an empty string.
            val route2 = FilterSearchRoute(
                originLocationId = recentSearch.trip?.returnTrip?.fromId.orEmpty(),
                originLocationName = recentSearch.trip?.returnTrip?.from.orEmpty(),
                destinationLocationId = recentSearch.trip?.returnTrip?.toId.orEmpty(),
                destinationLocationName = recentSearch.trip?.returnTrip?.to.orEmpty(),
                cityOriginId = recentSearch.trip?.returnTrip?.fromId.orEmpty(),
                cityOrigin = recentSearch.trip?.returnTrip?.from.orEmpty(),
                cityDestinationLocationId = recentSearch.trip?.returnTrip?.toId.orEmpty(),
                cityDestinationLocationName = recentSearch.trip?.returnTrip?.to.orEmpty()
            )
            // isRoundTrip depends only on whether a return leg object exists, not on its fields
            // being filled. Package fields fall back one by one, so a leg that has only a name
            // keeps id "" and type "single".
            val filterState = FilterBusAndTravelModel(
                searchDeparture = route,
                searchReturn = route2,
                pickUpDate = startDate,
                pickUpBackDate = endDate,
                seat = recentSearch.passengerCount ?: 1,
                isRoundTrip = recentSearch.trip?.returnTrip != null,
                userLat = location?.latitude ?: 0.0,
                userLong = location?.longitude ?: 0.0,
                selectedPackage = Json.encodeToString(
                    BusAndTravelPackage.serializer(),
                    BusAndTravelPackage(
                        id = recentSearch.trip?.departure?.packagedId ?: oldPackage.id,
                        type = recentSearch.trip?.departure?.packageType ?: oldPackage.type,
                        packageName = recentSearch.trip?.departure?.packageName
                            ?: oldPackage.packageName,
                        totalDays = recentSearch.trip?.departure?.totalDays ?: oldPackage.totalDays,
                        0
                    )
                )
            )
            // Inside with, the property is reached through this because the local filterState
            // shadows it; the whole state is published in one assignment.
            this.filterState.value = filterState
        }
    }
}
