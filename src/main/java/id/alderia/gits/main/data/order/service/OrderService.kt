/*
 * Declares the Retrofit calls for an order's lifecycle as suspend functions. One group creates and
 * prices an order and reads the deposit and delivery configuration. Another reads an order's
 * detail, timer, history, trip, payment figures and cancel penalty, or a car's track. The rest
 * change the order: update, cancel, lock, unlock, start, extend, return station, the three finish
 * endpoints and the additional payment. Every call sends a caller-supplied Authorization header
 * value as-is, and only createOrder and getPriceEstimation add an api_key header. Each result is
 * typed as ApiResult over a BaseResponse payload and ErrorResponse.
 */
package id.alderia.gits.main.data.order.service

import orderrequest.AddDurationRequest
import orderrequest.UpdateReturnStationRequest as ChangeReturnStationRequest
import orderrequest.CreateOrderRequest
import orderrequest.LockCarRequest
import orderrequest.CompleteOrderRequest as OrderFinishCompletedRequest
import orderrequest.ScanQrRequest as OrderFinishQRScannedRequest
import orderrequest.FinishOrderRequest as OrderFinishedRequest
import orderrequest.StartOrderRequest as OrderStartRequest
import orderrequest.UpdateOrderRequest

import id.alderia.gits.api.model.document.BaseResponse
import id.alderia.gits.main.data.order.response.CreateOrderItem
import id.alderia.gits.main.data.order.response.DeliveryConfigurationResponse
import id.alderia.gits.main.data.order.response.DepositPriceItem
import id.alderia.gits.main.data.order.response.OrderHistoryItem
import id.alderia.gits.main.data.order.response.OrderItem
import id.alderia.gits.main.data.order.response.OrderPenaltyResponse
import id.alderia.gits.main.data.order.response.OrderStatusItem
import id.alderia.gits.main.data.order.response.OrderTripItem
import id.alderia.gits.main.data.order.response.PaymentDetailItem
import id.alderia.gits.main.data.order.response.PaymentTotalResponse
import id.alderia.gits.main.data.order.response.PriceEstimationItem
import id.alderia.gits.main.data.order.response.RedeemResponse
import id.alderia.gits.main.data.order.response.TrackingCarItem
import id.alderia.gits.main.data.order.response.UpdateOrderItem
import id.alderia.gits.network.ErrorResponse

import java.util.HashMap

import kc.ApiResult

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.QueryMap

/**
 * Retrofit appends paths with no leading slash to the base URL's path, while paths starting with a
 * slash resolve from the base URL's host root, so the two styles used below differ whenever the
 * base URL has a path part.
 */
interface OrderService {

    /**
     * The request object is turned into the body by whatever converter the Retrofit instance is
     * built with, and the created order comes back as CreateOrderItem.
     */
    @POST("orders")
    suspend fun createOrder(
            @Header("Authorization") token: String,
            @Header("api_key") apiKey: String,
            @Body createOrderRequest: CreateOrderRequest
    ): ApiResult<BaseResponse<CreateOrderItem>, ErrorResponse>

    /**
     * Each map entry becomes one URL-encoded query parameter; since a HashMap has no fixed
     * iteration order, parameter order in the URL is not fixed either, and the payload is a list
     * of estimations.
     */
    @GET("price/estimation")
    suspend fun getPriceEstimation(
        @Header("Authorization") token: String,
        @Header("api_key") apiKey: String,
        @QueryMap params: HashMap<String, String>

    ): ApiResult<BaseResponse<List<PriceEstimationItem>>, ErrorResponse>

    // deposit price
    @GET("/configuration/price")
    suspend fun getDepositPrice(
        @Header("Authorization") token: String
    ): ApiResult<BaseResponse<DepositPriceItem>, ErrorResponse>

    // delivery configuration
    @GET("/delivery/configuration")
    suspend fun getDeliveryConfiguration(
        @Header("Authorization") token: String
    ): ApiResult<BaseResponse<DeliveryConfigurationResponse>, ErrorResponse>

    /**
     * One path segment takes the value whichever id kind it is; Retrofit URL-encodes it, so a
     * slash inside the value becomes %2F rather than a new segment.
     */
    @GET("orders/{orderIdOrBookingId}")
    suspend fun getOrderDetail(
        @Header("Authorization") token: String,
        @Path("orderIdOrBookingId") orderIdOrBookingId: String
    ): ApiResult<BaseResponse<OrderItem>, ErrorResponse>

    // update order
    @PUT("orders/{orderId}")
    suspend fun updateOrder(
            @Header("Authorization") token: String,
            @Path("orderId") orderId: String,
            @Body updateOrderRequest: UpdateOrderRequest
    ): ApiResult<BaseResponse<UpdateOrderItem>, ErrorResponse>

    // cancel order
    @PUT("orders/{orderId}/cancel")
    suspend fun cancelOrder(
        @Header("Authorization") token: String,
        @Path("orderId") orderId: String
    ): ApiResult<BaseResponse<Unit>, ErrorResponse>

    // update return station
    @PUT("/orders/{orderId}/return_station")
    suspend fun updateReturnStation(
            @Header("Authorization") token: String,
            @Path("orderId") orderId: String,
            @Body changeReturnStationRequest: ChangeReturnStationRequest
    ): ApiResult<BaseResponse<Unit>, ErrorResponse>

    // order lock car
    @PUT("orders/{orderId}/lock")
    suspend fun lockCar(
            @Header("Authorization") token: String,
            @Path("orderId") orderId: String,
            @Body lockRequest: LockCarRequest
    ): ApiResult<BaseResponse<Unit>, ErrorResponse>

    // order start
    @PUT("orders/{orderId}/start")
    suspend fun startOrder(
            @Header("Authorization") token: String,
            @Path("orderId") orderId: String,
            @Body orderStartRequest: OrderStartRequest
    ): ApiResult<BaseResponse<Unit>, ErrorResponse>

    // order add duration
    @PUT("orders/{orderId}/timer")
    suspend fun addDurationRequest(
            @Header("Authorization") token: String,
            @Path("orderId") orderId: String,
            @Body addDurationRequest: AddDurationRequest
    ): ApiResult<BaseResponse<Unit>, ErrorResponse>

           // order status timer
    @GET("orders/{orderId}/timer")
    suspend fun getOrderStatusTimer(
        @Header("Authorization") token: String,
        @Path("orderId") orderId: String
    ): ApiResult<BaseResponse<OrderStatusItem>, ErrorResponse>

    // order unlock car
    @PUT("orders/{orderId}/unlock")
    suspend fun unLockCar(
            @Header("Authorization") token: String,
            @Path("orderId") orderId: String,
            @Body unlockRequest: LockCarRequest
    ): ApiResult<BaseResponse<Unit>, ErrorResponse>

    // order finished
    @PUT("orders/{orderId}/finish")
    suspend fun finishOrder(
            @Header("Authorization") token: String,
            @Path("orderId") orderId: String,
            @Body orderFinishedRequest: OrderFinishedRequest
    ): ApiResult<BaseResponse<Unit>, ErrorResponse>

    // voucher redeem
    @GET("/vouchers/redeem")
    suspend fun redeemVoucher(
            @Header("Authorization") token: String,
            @QueryMap params : HashMap<String,String>
    ): ApiResult<BaseResponse<RedeemResponse>, ErrorResponse>

    // order detail history
    @GET("orders/{orderId}/history")
    suspend fun getOrderDetailHistory(
            @Header("Authorization") token: String,
            @Path("orderId") orderId: String
    ): ApiResult<BaseResponse<List<OrderHistoryItem>>, ErrorResponse>

    /**
     * The leading slash makes this one resolve from the host root, unlike the relative history and
     * payment_detail paths next to it.
     */
    @GET("/orders/{orderId}/trip")
    suspend fun getOrderTrip(
            @Header("Authorization") token: String,
            @Path("orderId") orderId: String
    ): ApiResult<BaseResponse<OrderTripItem>, ErrorResponse>

    /**
     * This returns a list of detail items, while getPaymentTotal returns one summary object for
     * the same order.
     */
    @GET("orders/{orderId}/payment_detail")
    suspend fun getPaymentDetail(
            @Header("Authorization") token: String,
            @Path("orderId") orderId: String
    ): ApiResult<BaseResponse<List<PaymentDetailItem>>, ErrorResponse>

    /**
     * Same order id as getPaymentDetail, but fetched from the host-root path because of the
     * leading slash.
     */
    @GET("/orders/{orderId}/payment_total")
    suspend fun getPaymentTotal(
            @Header("Authorization") token: String,
            @Path("orderId") orderId: String
    ): ApiResult<BaseResponse<PaymentTotalResponse>, ErrorResponse>

    /**
     * cancelOrder returns no payload, so this GET is the only call here that yields penalty
     * figures for a cancellation.
     */
    @GET("/orders/{orderId}/cancel/penalty")
    suspend fun getCancelOrderPenalty(
            @Header("Authorization") token: String,
            @Path("orderId") orderId: String
    ): ApiResult<BaseResponse<OrderPenaltyResponse>, ErrorResponse>

  /**
   * This is the only endpoint here keyed by car id instead of order id.
   */
  @GET("/cars/{carId}/track")
  suspend fun getTrackingCar(
        @Header("Authorization") token: String,
        @Path("carId") carId: String
  ): ApiResult<BaseResponse<TrackingCarItem>, ErrorResponse>

   /**
    * Sends the body aliased from CompleteOrderRequest to the finish/step2 path, which sits beside
    * finish/step1 used by scanQROnOrderFinished.
    */
   @PUT("orders/{orderId}/finish/step2")
     suspend fun completeFinishedOrder(
       @Header("Authorization") token: String,
       @Path("orderId") orderId: String,
       @Body orderFinishCompletedRequest: OrderFinishCompletedRequest
     ): ApiResult<BaseResponse<Unit>, ErrorResponse>

    /**
     * Sends the body aliased from ScanQrRequest to the finish/step1 path, separate from the plain
     * finish endpoint used by finishOrder.
     */
    @PUT("orders/{orderId}/finish/step1")
    suspend fun scanQROnOrderFinished(
            @Header("Authorization") token: String,
            @Path("orderId") orderId: String,
            @Body orderFinishQRScannedRequest: OrderFinishQRScannedRequest
    ): ApiResult<BaseResponse<Unit>, ErrorResponse>

    @POST("/payment/order/{orderId}")
    suspend fun payAdditionalPayment(
          @Header("Authorization") token: String,
          @Path("orderId") orderId: String,
    ): ApiResult<BaseResponse<Unit>, ErrorResponse>
}
