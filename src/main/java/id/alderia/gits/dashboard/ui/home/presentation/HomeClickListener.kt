/*
 * Routes a tap on a home-screen list item. With kind 0 it rebuilds a search from a recent "take a
 * look" entry and hands it to the adapter's fragment for navigation; any other kind forwards the
 * tapped rental to the popular-rental adapter's onItemClick callback. Both item and host are typed
 * Any and are cast in onClick, so the caller must pair each kind with the matching objects or the
 * cast throws ClassCastException. The listener keeps no state of its own and reads item and host
 * again on every click.
 */
package id.alderia.gits.dashboard.ui.home.presentation

import android.view.View
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import id.alderia.gits.api.model.BusAndTravelPackage
import id.alderia.gits.api.model.CarListDataSearchCarRental
import id.alderia.gits.api.model.DataTakeALook
import id.alderia.gits.api.model.FilterBusAndTravelModel
import id.alderia.gits.api.model.FilterSearchRoute
import id.alderia.gits.dashboard.ui.home.data.response.PopularRental
import id.alderia.gits.extensions.getEndDateRecentSearch
import id.alderia.gits.extensions.getStartDateRecentSearch
import id.alderia.gits.extensions.toNewFormatWithTimeZone
import kotlinx.serialization.json.Json

// kind 0: a "take a look" item of HomeRecentAdapter; any other kind: a PopularRentalAdapter item
class HomeClickListener(
    val kind: Int,
    val item: Any,
    val host: Any
) : View.OnClickListener {
    /**
     * v is never read; what happens depends only on kind, item and host.
     */
    override fun onClick(v: View?) {
        when (kind) {
            0 -> {
                // These casts are unchecked, so a mismatched item or host fails here at click time
                // rather than when the listener is constructed.
                val takeALook = item as DataTakeALook
                val adapter = host as HomeRecentAdapter
                val fragment = adapter.fragment
                // Only the first non-null of carRental, airport and dorreRo is handled; if all
                // are null the click does nothing.
                if (takeALook.carRental != null) {
                    // Missing text fields become "" and missing coordinates become 0.0, so the car
                    // search is built even from a partial entry. The end date helper also receives
                    // the raw start date.
                    val dataCar = CarListDataSearchCarRental(
                        address = takeALook.carRental?.address ?: "",
                        addressLongitude = takeALook.carRental?.addressLongitude ?: 0.0,
                        addressLatitude = takeALook.carRental?.addressLatitude ?: 0.0,
                        startDate = takeALook.carRental?.startDate.getStartDateRecentSearch(),
                        endDate = takeALook.carRental?.endDate.getEndDateRecentSearch(
                            startDate = takeALook.carRental?.startDate
                        ),
                        pickupTime = takeALook.carRental?.pickupTime ?: "",
                        packageType = takeALook.carRental?.packageType?: ""
                    )
                    fragment.takeALookNavigateToCarRental(dataCar)
                }else if (takeALook.airport != null){
                    // Airport navigation is a suspend call, so it runs in the fragment's
                    // lifecycleScope and is cancelled if that lifecycle is destroyed before it
                    // finishes.
                    fragment.lifecycleScope.launch { fragment.takeALookNavigateToAirport(takeALook) }
                }else if (takeALook.dorreRo != null){
                    // Converts the stored timestamp pattern to a date-only string. A missing
                    // departure date yields "" before the start-date helper runs.
                    val departureTripDate = takeALook.dorreRo?.trip?.departure?.tripDate?.toNewFormatWithTimeZone(
                        oldFormat = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                        newFormat = "yyyy-MM-dd",
                        addHours = true
                    ) ?: ""
                    // Both the input and output formats are date-only, matching departureTripDate.
                    val startDate = departureTripDate.getStartDateRecentSearch(inputDateFormat = "yyyy-MM-dd", outputDateFormat = "yyyy-MM-dd")
                    // The return date is computed only when a return trip date exists, and it is
                    // derived against the already-normalised startDate. Otherwise it stays "", so
                    // a one-way entry gives pickUpBackDate "".
                    val returnTripDate = if (takeALook.dorreRo?.trip?.returnTrip?.tripDate != null) takeALook.dorreRo?.trip?.returnTrip?.tripDate?.toNewFormatWithTimeZone(
                        oldFormat = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                        newFormat = "yyyy-MM-dd",
                        addHours = true
                    ).getEndDateRecentSearch(startDate = startDate, inputDateFormat = "yyyy-MM-dd") else ""
                    // The same from/to ids and names fill both the location fields and the city
                    // fields of the route.
                    val departureRoute = FilterSearchRoute(
                        originLocationId = takeALook.dorreRo?.trip?.departure?.fromId?: "",
                        originLocationName = takeALook.dorreRo?.trip?.departure?.from ?: "",
                        destinationLocationId = takeALook.dorreRo?.trip?.departure?.toId ?: "",
                        destinationLocationName = takeALook.dorreRo?.trip?.departure?.to ?: "",
                        cityOriginId = takeALook.dorreRo?.trip?.departure?.fromId ?: "",
                        cityOrigin = takeALook.dorreRo?.trip?.departure?.from ?: "",
                        cityDestinationLocationId = takeALook.dorreRo?.trip?.departure?.toId ?: "",
                        cityDestinationLocationName = takeALook.dorreRo?.trip?.departure?.to ?: ""
                    )
                    // This route is built even when returnTrip is null, in which case every field
                    // is "". The isRoundTrip flag below records whether it applies.
                    val returnRoute = FilterSearchRoute(
                        originLocationId = takeALook.dorreRo?.trip?.returnTrip?.fromId ?: "",
                        originLocationName = takeALook.dorreRo?.trip?.returnTrip?.from ?: "",
                        destinationLocationId = takeALook.dorreRo?.trip?.returnTrip?.toId ?: "",
                        destinationLocationName = takeALook.dorreRo?.trip?.returnTrip?.to ?: "",
                        cityOriginId = takeALook.dorreRo?.trip?.returnTrip?.fromId ?: "",
                        cityOrigin = takeALook.dorreRo?.trip?.returnTrip?.from ?: "",
                        cityDestinationLocationId = takeALook.dorreRo?.trip?.returnTrip?.toId ?: "",
                        cityDestinationLocationName = takeALook.dorreRo?.trip?.returnTrip?.to ?: ""
                    )
                    // The seat count defaults to 1, and user coordinates come from
                    // adapter.location, falling back to 0.0 when no location is known. The package
                    // is passed as a JSON string via kotlinx.serialization, with type defaulting
                    // to "single", totalDays to 1, and openSchedule fixed at 0.
                    val modelDorreRo = FilterBusAndTravelModel(
                        searchDeparture = departureRoute,
                        searchReturn = returnRoute,
                        pickUpDate = startDate,
                        pickUpBackDate = returnTripDate,
                        seat = takeALook.dorreRo?.passengerCount ?: 1,
                        isRoundTrip = takeALook.dorreRo?.trip?.returnTrip != null,
                        userLat = adapter.location?.latitude ?: 0.0,
                        userLong = adapter.location?.longitude ?: 0.0,
                        selectedPackage = Json.encodeToString(BusAndTravelPackage.serializer(),
                            BusAndTravelPackage(
                                id = takeALook.dorreRo?.trip?.departure?.packagedId?: "",
                                type = takeALook.dorreRo?.trip?.departure?.packageType?: "single",
                                packageName = takeALook.dorreRo?.trip?.departure?.packageName?: "",
                                totalDays = takeALook.dorreRo?.trip?.departure?.totalDays?: 1,
                                openSchedule = 0))
                    )
                    fragment.takeALookNavigateToBusAndTravel(modelDorreRo)
                }
            }
            else -> {
                // In this branch the roles swap: item must be the PopularRentalAdapter and host
                // the PopularRental, the reverse of the item/host order in kind 0.
                val adapter = item as PopularRentalAdapter
                val popularRental = host as PopularRental
                adapter.onItemClick.invoke(popularRental)
            }
        }
    }
}
