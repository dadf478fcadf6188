/*
 * Declares the suspend calls for fetching trip reviews, route details, seat availability and
 * general trip info; each result is a NetworkResponse that holds either the parsed body or an
 * ErrorResponse, so callers check its variant.
 */
package id.alderia.gits.pritadex.ui.trip.repository

import com.haroldadmin.cnradapter.NetworkResponse
import id.alderia.gits.pritadex.ui.trip.response.RouteDetailResponse
import id.alderia.gits.pritadex.ui.trip.response.TripInfoResponse
import id.alderia.gits.pritadex.ui.trip.response.TripReviewResponse
import id.alderia.gits.pritadex.ui.tripdetail.response.CheckSeatResponse
import id.alderia.gits.network.ErrorResponse

interface TripRepository {
    /**
     * The limit and offset paging values are passed through as given; the implementation decides
     * how they map onto the request.
     */
    suspend fun getTripReview(
        tripId: String,
        limit: Int,
        offset: Int
    ): NetworkResponse<TripReviewResponse, ErrorResponse>
    suspend fun getRouteDetail(
        routeId: String,
        date: String?
    ): NetworkResponse<RouteDetailResponse, ErrorResponse>

    suspend fun checkSeat(
        travelId: String,
        quantity: Int
    ): NetworkResponse<CheckSeatResponse, ErrorResponse>

    suspend fun getTripInfo(): NetworkResponse<TripInfoResponse, ErrorResponse>
}
