/*
 * Declares the Retrofit endpoints for a bus trip's detail flow: seat map, seat check, add-on list,
 * cart save, booking preview and passenger search. Every method is a suspend call that takes an
 * Authorization header and an api_key header. Each returns a NetworkResponse whose error body is
 * ErrorResponse, so callers branch on success, server, network and unknown outcomes instead of
 * catching exceptions.
 */
package id.alderia.gits.pritadex.ui.tripdetail.service

import com.haroldadmin.cnradapter.NetworkResponse
import id.alderia.gits.api.model.GenericListBaseResponse
import id.alderia.gits.pritadex.ui.tripdetail.model.AddOnBodyParam
import id.alderia.gits.pritadex.ui.tripdetail.model.BookPreviewBodyParam
import id.alderia.gits.pritadex.ui.tripdetail.model.SaveCartBodyParam
import id.alderia.gits.pritadex.ui.tripdetail.response.AddOnServiceResponse
import id.alderia.gits.pritadex.ui.tripdetail.response.BookPreviewResponse
import id.alderia.gits.pritadex.ui.tripdetail.response.CheckSeatResponse
import id.alderia.gits.pritadex.ui.tripdetail.response.GetPassengerResponse
import id.alderia.gits.pritadex.ui.tripdetail.response.SaveCartResponse
import id.alderia.gits.pritadex.ui.tripdetail.response.SeatMappingResponse
import id.alderia.gits.network.ErrorResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface TripDetailService {

    /**
     * The routeId replaces {route_id} in the path and seatType is appended as the seat_type query,
     * so routeId 12 requests bus-travel/route/12 with that query attached.
     */
    @GET("bus-travel/route/{route_id}")
    suspend fun getSeatMapping(
        @Header("Authorization") token: String,
        @Header("api_key") apiKey: String,
        @Path("route_id") routeId: String,
        @Query("seat_type") seatType: String
    ): NetworkResponse<SeatMappingResponse, ErrorResponse>

    /**
     * Although this is a POST, it sends no body: the route goes in the id query and the count in
     * the passanger_number query, and renaming either key changes what the server receives.
     */
    @POST("bus-travel/route/check_seat")
    suspend fun checkSeat(
        @Header("Authorization") token: String,
        @Header("api_key") apiKey: String,
        @Query("id") routeId: String,
        @Query("passanger_number") passengerNumber: Int
    ): NetworkResponse<CheckSeatResponse, ErrorResponse>

    /**
     * The Retrofit converter serializes the body, and the add-ons come back wrapped in
     * GenericListBaseResponse.
     */
    @POST("bus-travel/list-add-on")
    suspend fun getAddOnServices(
        @Header("Authorization") token: String,
        @Header("api_key") apiKey: String,
        @Body bodyParam: AddOnBodyParam
    ): NetworkResponse<GenericListBaseResponse<AddOnServiceResponse>, ErrorResponse>

    @POST("carts/save")
    suspend fun saveCart(
        @Header("Authorization") token: String,
        @Header("api_key") apiKey: String,
        @Body bodyParam: SaveCartBodyParam
    ): NetworkResponse<SaveCartResponse, ErrorResponse>

    @POST("carts/preview")
    suspend fun bookPreview(
        @Header("Authorization") token: String,
        @Header("api_key") apiKey: String,
        @Body bodyParam: BookPreviewBodyParam
    ): NetworkResponse<BookPreviewResponse, ErrorResponse>

    /**
     * The keyword is sent unchanged as the search query.
     */
    @GET("bus-travel/passenger")
    suspend fun getPassenger(
        @Header("Authorization") token: String,
        @Header("api_key")
        apiKey: String,
        @Query("search")keyword: String,
    ): NetworkResponse<GetPassengerResponse, ErrorResponse>
}
