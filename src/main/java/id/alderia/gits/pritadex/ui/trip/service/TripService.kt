/*
 * Retrofit interface for the bus-travel route endpoints: route detail, paged operator reviews, the
 * how-to-use info, and a seat-availability check. Every call sends the same Authorization and
 * api_key headers. Each call suspends and returns a NetworkResponse that holds either the typed
 * body or, on a server error, an ErrorResponse.
 */
package id.alderia.gits.pritadex.ui.trip.service

import com.haroldadmin.cnradapter.NetworkResponse
import id.alderia.gits.pritadex.ui.trip.response.RouteDetailResponse
import id.alderia.gits.pritadex.ui.trip.response.TripInfoResponse
import id.alderia.gits.pritadex.ui.trip.response.TripReviewResponse
import id.alderia.gits.pritadex.ui.tripdetail.response.CheckSeatResponse
import id.alderia.gits.network.ErrorResponse
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface TripService {

    /**
     * A null packageId is left out of the query string by Retrofit, so the route can be fetched
     * with or without a package.
     */
    @GET("bus-travel/route/{route_id}")
    suspend fun getRouteDetail(
        @Header("Authorization") token: String,
        @Header("api_key") apiKey: String,
        @Path("route_id") routeId: String,
        @Query("package_id") packageId: String?
    ): NetworkResponse<RouteDetailResponse, ErrorResponse>

    /**
     * The page and size query values are passed through unchanged, so the caller controls paging.
     */
    @GET("bus-travel/route/po-review/{route_id}")
    suspend fun getTripReview(
        @Header("Authorization") token: String,
        @Header("api_key") apiKey: String,
        @Path("route_id") routeId: String,
        @Query("page") page: Int,
        @Query("size") size: Int
    ): NetworkResponse<TripReviewResponse, ErrorResponse>

    @GET("bus-travel/route/config/how-to-use")
    suspend fun getTripInfo(
        @Header("Authorization") token: String,
        @Header("api_key") apiKey: String
    ): NetworkResponse<TripInfoResponse, ErrorResponse>

    /**
     * POST with no request body; the route id and the passenger count go as query parameters.
     */
    @POST("bus-travel/route/check_seat")
    suspend fun checkSeat(
        @Header("Authorization") token: String,
        @Header("api_key") apiKey: String,
        @Query("id") routeId: String,
        @Query("passanger_number") passengerNumber: Int
    ): NetworkResponse<CheckSeatResponse, ErrorResponse>
}
