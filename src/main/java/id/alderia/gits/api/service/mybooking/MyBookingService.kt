/*
 * Declares the suspending Retrofit calls for booking lists, filters, details, the timeline,
 * finishing orders and carts. Each call wraps its model or an ErrorResponse in a NetworkResponse,
 * so HTTP and network failures arrive as values rather than as thrown exceptions. Most calls send
 * Authorization plus an api_key header, but the two detail calls send only Authorization, and both
 * cart calls name the key header api-key.
 */
package id.alderia.gits.api.service.mybooking

import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap
import com.haroldadmin.cnradapter.NetworkResponse
import id.alderia.gits.api.model.CartResponseV2
import id.alderia.gits.api.model.FinishOrderResponseV2
import id.alderia.gits.api.model.GlobalResultResponseV2
import id.alderia.gits.api.model.TimelineResponseV2
import id.alderia.gits.api.model.TransactionDetailResponseV2
import id.alderia.gits.api.model.TransactionFilterResponseV2
import id.alderia.gits.api.model.mybooking.MyBookingDetailAirportResponse
import id.alderia.gits.api.model.mybooking.MyBookingDetailResponse
import id.alderia.gits.api.model.mybooking.MyBookingListResponse
import id.alderia.gits.network.ErrorResponse

interface MyBookingService {

    /**
     * Each map entry becomes one query parameter, so callers can choose filters without a new
     * method signature.
     */
    @GET("bookings")
    suspend fun getMyBookingList(
        @Header("Authorization") token: String,
        @Header("api_key") apiKey: String,
        @QueryMap params: Map<String, String>,
    ): NetworkResponse<MyBookingListResponse, ErrorResponse>

    /**
     * The value passed as orderStatus is sent under the id query key.
     */
    @GET("profile/booking")
    suspend fun getTransactionDetailV2(
        @Header("Authorization") token: String,
        @Header("api_key") apiKey: String,
        @Query("id") orderStatus: String,
    ): NetworkResponse<TransactionDetailResponseV2, ErrorResponse>

    /**
     * Requests filters for one status, in the language given by the lang query value.
     */
    @GET("bookings/list-filters")
    suspend fun getTransactionFilterV2(
        @Header("Authorization") token: String,
        @Header("api_key") apiKey: String,
        @Query("status") filter: String,
        @Query("lang") language: String,
    ): NetworkResponse<TransactionFilterResponseV2, ErrorResponse>

    /**
     * Shares its path with the next call but sends no query parameters and decodes into
     * MyBookingDetailResponse. It overloads the earlier getTransactionDetailV2 name, with two
     * arguments instead of three.
     */
    @GET("bookings/{id}/detail")
    suspend fun getTransactionDetailV2(
        @Header("Authorization") token: String,
        @Path("id") id: String,
    ): NetworkResponse<MyBookingDetailResponse, ErrorResponse>

    /**
     * Reuses the detail path with extra query parameters and decodes into the airport detail model
     * instead.
     */
    @GET("bookings/{id}/detail")
    suspend fun getMyBookingDetailAirportV2(
        @Header("Authorization") token: String,
        @Path("id") id: String,
        @QueryMap params: Map<String, String>,
    ): NetworkResponse<MyBookingDetailAirportResponse, ErrorResponse>

    /**
     * The booking number fills the path, while the order id is sent as a query value.
     */
    @GET("bookings/{booking_no}/timeline")
    suspend fun getMyBookingTimeline(
        @Header("Authorization") token: String,
        @Header("api_key") apiKey: String,
        @Path("booking_no") bookingNo: String,
        @Query("order_id") orderId: String,
    ): NetworkResponse<TimelineResponseV2, ErrorResponse>

    /**
     * This is a POST with no request body, so the booking and order are identified only by the
     * path and the query.
     */
    @POST("bookings/{booking_no}/finish-order")
    suspend fun finishOrderV2(
        @Header("Authorization") token: String,
        @Header("api_key") apiKey: String,
        @Path("booking_no") bookingNo: String,
        @Query("order_id") orderId: String,
    ): NetworkResponse<FinishOrderResponseV2, ErrorResponse>

    @GET("carts")
    suspend fun getAllCartV2(
        @Header("Authorization") authorization: String,
        @Header("api-key") apiKey: String,
    ): NetworkResponse<CartResponseV2, ErrorResponse>

    /**
     * Deletes a cart entry selected by booking-no and type, and answers with a generic result.
     */
    @DELETE("carts")
    suspend fun deleteCartV2(
        @Header("Authorization") authorization: String,
        @Header("api-key") apiKey: String,
        @Query("booking-no") bookingNo: String,
        @Query("type") type: String,
    ): NetworkResponse<GlobalResultResponseV2, ErrorResponse>

}
