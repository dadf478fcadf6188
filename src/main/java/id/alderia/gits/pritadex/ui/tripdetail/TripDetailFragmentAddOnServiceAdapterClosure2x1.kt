/*
 * Handles a tap on an add-on service. It toggles the service in the view model's add-on list,
 * rebuilds both trip legs from the view model's trip result, and asks for a booking preview. The
 * package decoded from the filter data decides whether each leg carries one route id or every key
 * of the matching date map. Because the add-on list lives in the view model, a toggle lasts into
 * later previews.
 */
package id.alderia.gits.pritadex.ui.tripdetail

import id.alderia.gits.api.model.BusAndTravelPackage
import id.alderia.gits.pritadex.ui.tripdetail.model.AddOnServiceParam
import addon.AddOnItem
import id.alderia.gits.pritadex.ui.tripdetail.model.BookPreviewBodyParam
import id.alderia.gits.pritadex.ui.tripdetail.model.Trip
import id.alderia.gits.extensions.decodeString

internal class TripDetailFragmentAddOnServiceAdapterClosure2x1(private val receiver: Any?) : (AddOnItem) -> Unit {

    override fun invoke(addOnService: AddOnItem) {
        // The receiver must be a TripDetailFragment, or this cast throws ClassCastException.
        val fragment = receiver as TripDetailFragment
        val viewModel = fragment.tripDetailViewModel
        // The passenger count is taken from the departure adapter only.
        val passengerCount = fragment.adapterDeparture.passengers.size
        val voucherCode = fragment.voucherCode
        val addOnServices = viewModel.addOnServices
        // Toggle the selected add-on service
        if (addOnServices.contains(addOnService)) {
            addOnServices.remove(addOnService)
        } else {
            addOnServices.add(addOnService)
        }
        val tripResult = viewModel.tripResult
        val selectedPackage = tripResult?.filterData?.selectedPackage ?: ""
        val busAndTravelPackage = decodeString(BusAndTravelPackage.serializer(), selectedPackage)
        // Example: a single package yields one element, the firstPoiInfo route id or empty text
        // when it is missing, while a multiple package with three pickup-date entries yields their
        // three keys.
        val departureDates: List<String> = if (busAndTravelPackage.isSingle()) {
            listOf(tripResult?.firstPoiInfo?.routeId ?: "")
        } else {
            tripResult?.filterData?.multiplePickupDate?.map { it.key } ?: emptyList()
        }
        val returnDates: List<String> = if (busAndTravelPackage.isSingle()) {
            listOf(tripResult?.secondPoiInfo?.routeId ?: "")
        } else {
            tripResult?.filterData?.multipleBackDate?.map { it.key } ?: emptyList()
        }
        val departure = Trip.Departure(
            viewModel.departureRouteId,
            tripResult?.firstPoiInfo?.departureRawTime ?: "",
            tripResult?.firstPoiInfo?.seatType,
            packageId = if (busAndTravelPackage.isSingle()) "" else busAndTravelPackage.id,
            routeIds = departureDates
        )
        val tripReturn = Trip.Return(
            viewModel.returnRouteId,
            tripResult?.secondPoiInfo?.departureRawTime ?: "",
            tripResult?.secondPoiInfo?.seatType,
            packageId = if (!busAndTravelPackage.isSingle()) busAndTravelPackage.id else "",
            routeIds = returnDates
        )
        // Each request sends the id and name of every add-on that is selected now, in list order.
        val addOnServiceParams = addOnServices.map { AddOnServiceParam(it.id, it.name) }
        val trip = Trip(departure, tripReturn, addOnServiceParams)
        viewModel.bookPreview(BookPreviewBodyParam("bus_travel", voucherCode, passengerCount, trip))
    }
}
