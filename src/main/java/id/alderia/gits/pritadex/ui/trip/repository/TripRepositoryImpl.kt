/*
 * Implements TripRepository by forwarding each call to TripService with two fixed headers: a
 * bearer token from preferences and a constant Basic key. Responses come back exactly as the
 * service returns them, and some arguments are renamed on the way.
 */
package id.alderia.gits.pritadex.ui.trip.repository

import prefs.PreferenceStore
import com.haroldadmin.cnradapter.NetworkResponse
import id.alderia.gits.pritadex.ui.trip.response.RouteDetailResponse
import id.alderia.gits.pritadex.ui.trip.response.TripInfoResponse
import id.alderia.gits.pritadex.ui.trip.response.TripReviewResponse
import id.alderia.gits.pritadex.ui.trip.service.TripService
import id.alderia.gits.pritadex.ui.tripdetail.response.CheckSeatResponse
import id.alderia.gits.network.ErrorResponse

class TripRepositoryImpl(
    private val tripService: TripService,
    private val preferences: PreferenceStore
) : TripRepository {

    /**
     * Built on first use from the stored "token" value, with an empty string if none is stored,
     * then cached for this instance, so a token saved later is not seen until a new instance
     * exists.
     */
    private val token by lazy {
        "Bearer ${preferences.sharedPreferences.getString("token", "")}"
    }

    override suspend fun getTripReview(
        tripId: String,
        limit: Int,
        offset: Int
    ): NetworkResponse<TripReviewResponse, ErrorResponse> {
        // tripId goes out as routeId, offset as page and limit as size.
        return tripService.getTripReview(
            token = token,
            apiKey = BASIC_AUTHORIZATION,
            routeId = tripId,
            page = offset,
            size = limit
        )
    }
    override suspend fun getRouteDetail(
        routeId: String,
        date: String?
    ): NetworkResponse<RouteDetailResponse, ErrorResponse> {
        // The nullable date is sent as packageId.
        return tripService.getRouteDetail(
            token = token,
            apiKey = BASIC_AUTHORIZATION,
            routeId = routeId,
            packageId = date
        )
    }

    override suspend fun checkSeat(
        travelId: String,
        quantity: Int
    ): NetworkResponse<CheckSeatResponse, ErrorResponse> {
        // travelId is sent as routeId and quantity as passengerNumber.
        return tripService.checkSeat(
            token = token,
            apiKey = BASIC_AUTHORIZATION,
            routeId = travelId,
            passengerNumber = quantity
        )
    }
    override suspend fun getTripInfo(): NetworkResponse<TripInfoResponse, ErrorResponse> {
        return tripService.getTripInfo(
            token = token,
            apiKey = BASIC_AUTHORIZATION
        )
    }

    private companion object {
        const val BASIC_AUTHORIZATION = "Basic YOUR_API_KEY"
    }

}
