/*
 * Declares suspend Retrofit calls to the app's backend for airport and bus-travel location
 * lookups. Each call returns a NetworkResponse with ErrorResponse as its error body. Every call
 * sends the token unchanged as the Authorization header value, so the caller adds any scheme
 * prefix. The two bus-travel calls also send an api_key header.
 */
package id.alderia.gits.location.ui.recent.data.service

import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query

import com.haroldadmin.cnradapter.NetworkResponse

import id.alderia.gits.api.model.SearchPritaDexResponse
import id.alderia.gits.location.ui.recent.data.model.response.PopularAirportResponse
import id.alderia.gits.network.ErrorResponse

interface RecentService {

    /**
     * Page and size are sent as given. Latitude and longitude are strings, so the caller chooses
     * their formatting.
     */
    @GET("airport-transfer-rental/get-nearest-airport")
    suspend fun getNearestAirport(
        @Header("Authorization") token: String,
        @Query("latitude") latitude: String,
        @Query("longitude") longitude: String,
        @Query("page") page: Int,
        @Query("size") size: Int
    ): NetworkResponse<PopularAirportResponse, ErrorResponse>

    @GET("airport-transfer-rental/get-popular-airport")
    suspend fun getPopularAirport(
        @Header("Authorization") token: String
    ): NetworkResponse<PopularAirportResponse, ErrorResponse>

    /**
     * Returns SearchPritaDexResponse, while every airport call shares PopularAirportResponse.
     */
    @GET("bus-travel/location/popular-city-poi")
    suspend fun getPopularCityPoi(
        @Header("Authorization") token: String,
        @Header("api_key") apiKey: String
    ): NetworkResponse<SearchPritaDexResponse, ErrorResponse>

    @GET("airport-transfer-rental/get-recent")
    suspend fun getRecentAirport(
        @Header("Authorization") token: String
    ): NetworkResponse<PopularAirportResponse, ErrorResponse>

    /**
     * An empty keyword is still sent, as an empty keyword parameter.
     */
    @GET("airport-transfer-rental/get-airport")
    suspend fun getSearchAirport(
        @Header("Authorization") token: String,
        @Query("keyword") keyword: String,
        @Query("page") page: Int,
        @Query("size") size: Int
    ): NetworkResponse<PopularAirportResponse, ErrorResponse>

    /**
     * The Kotlin keyword parameter goes out under the search query name.
     */
    @GET("bus-travel/location")
    suspend fun searchLocationDorreRo(
        @Header("Authorization") token: String,
        @Header("api_key") apiKey: String,
        @Query("search") keyword: String
    ): NetworkResponse<SearchPritaDexResponse, ErrorResponse>
}
