/*
 * Handles a tap on a search route for a PritaDexListFragment receiver. With no filter model or a
 * single package, it records analytics attributes and opens the operator detail. Otherwise it
 * stores the route on the fragment and asks the view model to check date availability for that
 * package.
 */
package id.alderia.gits.pritadex.ui.buslist

import id.gits.core.helper.other.AnalyticsTracker
import id.alderia.gits.api.model.BusAndTravelPackage
import id.alderia.gits.pritadex.ui.buslist.response.SearchRouteResponse
import kotlinx.serialization.json.Json

internal class PritaDexListFragmentListTravelAdapterClosure2x1(private val receiver: Any?) :
    (SearchRouteResponse.SearchRoute) -> Unit {

    override fun invoke(raw: SearchRouteResponse.SearchRoute) {
        // Any receiver other than PritaDexListFragment throws ClassCastException here.
        val receiver = this.receiver as PritaDexListFragment
        val batp = receiver.filterModel?.let {
            Json.decodeFromString(BusAndTravelPackage.serializer(), it.selectedPackage ?: "")
        }

        // A null filterModel leaves batp null, which takes the same single-package path.
        if (batp == null || batp.isSingle()) {
            val context = receiver.requireContext()
            AnalyticsTracker.setAppAttributes(
                context,
                "Bus Travel",
                raw.vehicleType.orEmpty(),
                raw.poName.orEmpty()
            )
            receiver.navigateToPoDetail(raw.id.orEmpty(), raw.poId.orEmpty())
            return
        }

        // pickUpDate falls back to an empty string, while a null seat becomes the text null
        // through toString.
        val map = mapOf(
            "id" to raw.id.orEmpty() ,
            "package_id" to batp.id,
            "departure_date" to (receiver.filterModel?.pickUpDate ?: ""),
            "passenger_number" to receiver.filterModel?.seat.toString()
        )

        // Set before checkDateAvailability is called, so searchRoute already holds this route when
        // the request starts.
        receiver.searchRoute = raw
        receiver.travelListViewModel.checkDateAvailability(map)
    }
}
