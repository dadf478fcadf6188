/*
 * Declares the Retrofit API for airport and address lookups. Each call is a suspend function that
 * returns a NetworkResponse, which holds either the parsed success body or a typed error body, so
 * callers branch on the result.
 */
package id.alderia.gits.belsalor.ui.recent.data.service

import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

import com.haroldadmin.cnradapter.NetworkResponse

import id.alderia.gits.belsalor.ui.recent.data.model.response.AddressDetailResponse
import id.alderia.gits.belsalor.ui.recent.data.model.response.AddressResponse
import id.alderia.gits.belsalor.ui.recent.data.model.response.ErrorAddressDetailResponse
import id.alderia.gits.belsalor.ui.recent.data.model.response.PopularAirportData
import id.alderia.gits.belsalor.ui.searchtransfer.data.model.response.PopularAirportResponse
import id.alderia.gits.network.ErrorResponse

import java.util.HashMap

interface RecentService {

    /**
     * Coordinates are sent as strings, so the caller decides how they are formatted.
     */
    @GET("master-data/airport/nearest")
    suspend fun getNearestAirport(
        @Query("latitude") latitude: String,
        @Query("longitude") longitude: String
    ): NetworkResponse<PopularAirportData, ErrorResponse>

    /**
     * pageSize=10 is fixed in the path, and the map entries are added as more query parameters. A
     * pageSize key in the map adds a second value instead of replacing it.
     */
    @GET("master-data/airport/popular?pageSize=10")
    suspend fun getPopularAirport(
        @QueryMap param: HashMap<String, Any>
    ):NetworkResponse<PopularAirportResponse, ErrorResponse>

    /**
     * Only this call takes an Authorization header, and the token is sent exactly as passed.
     */
    @GET("external/google_autocomplete")
    suspend fun getAddress(
        @Header("Authorization") token: String,
        @QueryMap param: HashMap<String, Any>
    ): NetworkResponse<List<AddressResponse>, ErrorResponse>

    /**
     * Errors decode as ErrorAddressDetailResponse, not the shared ErrorResponse.
     */
    @GET("external/google_autocomplete/{id}")
    suspend fun getAddressDetail(
        @Path("id") id: String
    ): NetworkResponse<AddressDetailResponse, ErrorAddressDetailResponse>

}
