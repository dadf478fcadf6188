/*
 * Declares the Retrofit calls for bus routes: route search, route detail search, route
 * recommendations and date availability checks. Each is a suspend call that sends the
 * Authorization and api_key headers. Each wraps its typed body or ErrorResponse in
 * NetworkResponse, so callers branch on the result case rather than catching HTTP errors.
 */
package id.alderia.gits.pritadex.ui.buslist.service

import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

import com.haroldadmin.cnradapter.NetworkResponse

import id.alderia.gits.api.model.GenericBaseResponse
import id.alderia.gits.pritadex.ui.buslist.response.CheckDateAvailabilityResponse
import id.alderia.gits.pritadex.ui.buslist.response.RouteRecommendationResponse
import id.alderia.gits.pritadex.ui.buslist.response.SearchRouteDetailResponse
import id.alderia.gits.pritadex.ui.buslist.response.SearchRouteResponse
import id.alderia.gits.network.ErrorResponse

interface DorreRoListService {
    /**
     * The query keys come wholly from the caller's map, so this interface fixes no search
     * parameter names; an empty map sends the bare path.
     */
    @GET("bus-travel/route")
    suspend fun searchRoute(
        @Header("Authorization") token: String,
        @Header("api_key") apiKey: String,
        @QueryMap params: Map<String, String>
    ): NetworkResponse<SearchRouteResponse, ErrorResponse>

    @GET("bus-travel/route-detail-search")
    suspend fun searchRouteDetail(
        @Header("Authorization") token: String,
        @Header("api_key") apiKey: String,
        @QueryMap params: Map<String, String>
    ): NetworkResponse<SearchRouteDetailResponse, ErrorResponse>

    /**
     * Unlike the map-based searches, the three query names are fixed here, and the strings go out
     * as given, so the caller owns the date format.
     */
    @GET("bus-travel/route/recommendation")
    suspend fun getRouteRecommendation(
        @Header("Authorization") token: String,
        @Header("api_key") apiKey: String,
        @Query("from_city_id") cityIdFrom: String,
        @Query("to_city_id") cityIdTo: String,
        @Query("departure_date") departureDate: String
    ): NetworkResponse<RouteRecommendationResponse, ErrorResponse>

    /**
     * The id fills the path segment while any other filters come from the map; only this call
     * wraps its body in GenericBaseResponse.
     */
    @GET("bus-travel/route/check-date-availability/{id}")
    suspend fun checkDateAvailability(
        @Header("Authorization") token: String,
        @Header("api_key") apiKey: String,
        @Path("id") id: String,
        @QueryMap params: Map<String, String>
    ): NetworkResponse<GenericBaseResponse<CheckDateAvailabilityResponse>, ErrorResponse>
}
