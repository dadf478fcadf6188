/*
 * Drives order refunds: check a booking's refund status, load the cancellation reasons in a
 * language, and submit a cancellation. All three calls require non-null token and api_key headers
 * and return a NetworkResponse with ErrorResponse on failure.
 */
package id.alderia.gits.api.service

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

import com.haroldadmin.cnradapter.NetworkResponse

import id.alderia.gits.api.model.ReasonResponse
import id.alderia.gits.api.model.RefundCancelOrderResponse
import id.alderia.gits.api.model.RefundStatusResponse
import id.alderia.gits.network.ErrorResponse

import kotlinx.serialization.json.JsonObject

interface RefundService {

    /**
     * The booking number and order id both travel as query parameters, so both are needed to
     * identify the refund.
     */
    @GET("orders/refund-status")
    suspend fun getRefundStatus(
        @Header("Authorization") token: String,
        @Header("api_key") apiKey: String,
        @Query("booking_no") booking_no: String,
        @Query("order_id") order_id: String,
    ): NetworkResponse<RefundStatusResponse, ErrorResponse>

    /**
     * lang picks the language the reason list comes back in.
     */
    @GET("orders/get-reason-list")
    suspend fun getReason(
        @Header("Authorization") token: String,
        @Header("api_key") apiKey: String,
        @Query("lang") lang: String,
    ): NetworkResponse<ReasonResponse, ErrorResponse>

    /**
     * The body is a raw kotlinx JsonObject, so the caller assembles its fields, and nothing here
     * checks its shape.
     */
    @POST("orders/cancel-order")
    suspend fun cancelOrder(
        @Header("Authorization") token: String,
        @Header("api_key") apiKey: String,
        @Body param: JsonObject,
    ): NetworkResponse<RefundCancelOrderResponse, ErrorResponse>
}
