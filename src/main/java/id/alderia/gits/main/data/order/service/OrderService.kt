package id.alderia.gits.main.data.order.service

import orderrequest.AddDurationRequest
import orderrequest.ChangeReturnStationRequest
import orderrequest.CreateOrderRequest
import orderrequest.LockCarRequest
import orderrequest.OrderFinishCompletedRequest
import orderrequest.OrderFinishQRScannedRequest
import orderrequest.OrderFinishedRequest
import orderrequest.OrderStartRequest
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

import y40.a_2
import y40.f_2
import y40.i_2
import y40.o_2
import y40.p
import y40.s_2
import y40.u_2

/**
 * Each call takes the full Authorization header value as its first argument, so callers build the
 * header themselves. Every result is an ApiResult holding either the wrapped body or an
 * ErrorResponse.
 */
interface OrderService {

    /**
     * Creates an order from the request body. The api_key header is sent alongside the token here
     * and for price estimation only.
     */
    @o_2("orders")
    suspend fun createOrder(
            @i_2("Authorization") token: String,
            @i_2("api_key") apiKey: String,
            @a_2 createOrderRequest: CreateOrderRequest
    ): ApiResult<BaseResponse<CreateOrderItem>, ErrorResponse>

    /**
     * The params map supplies the estimation inputs. Its keys and values are passed as given, with
     * no checks here.
     */
    @f_2("price/estimation")
    suspend fun getPriceEstimation(
        @i_2("Authorization") token: String,
        @i_2("api_key") apiKey: String,
        @u_2 params: HashMap<String, String>

    ): ApiResult<BaseResponse<List<PriceEstimationItem>>, ErrorResponse>

    // deposit price
    @f_2("/configuration/price")
    suspend fun getDepositPrice(
        @i_2("Authorization") token: String
    ): ApiResult<BaseResponse<DepositPriceItem>, ErrorResponse>

    // delivery configuration
    @f_2("/delivery/configuration")
    suspend fun getDeliveryConfiguration(
        @i_2("Authorization") token: String
    ): ApiResult<BaseResponse<DeliveryConfigurationResponse>, ErrorResponse>

    /**
     * The path segment accepts either an order id or a booking id, so callers may pass whichever
     * they hold.
     */
    @f_2("orders/{orderIdOrBookingId}")
    suspend fun getOrderDetail(
        @i_2("Authorization") token: String,
        @s_2("orderIdOrBookingId") orderIdOrBookingId: String
    ): ApiResult<BaseResponse<OrderItem>, ErrorResponse>

    // update order
    @p("orders/{orderId}")
    suspend fun updateOrder(
            @i_2("Authorization") token: String,
            @s_2("orderId") orderId: String,
            @a_2 updateOrderRequest: UpdateOrderRequest
    ): ApiResult<BaseResponse<UpdateOrderItem>, ErrorResponse>

    // cancel order
    @p("orders/{orderId}/cancel")
    suspend fun cancelOrder(
        @i_2("Authorization") token: String,
        @s_2("orderId") orderId: String
    ): ApiResult<BaseResponse<Unit>, ErrorResponse>

    // update return station
    @p("/orders/{orderId}/return_station")
    suspend fun updateReturnStation(
            @i_2("Authorization") token: String,
            @s_2("orderId") orderId: String,
            @a_2 changeReturnStationRequest: ChangeReturnStationRequest
    ): ApiResult<BaseResponse<Unit>, ErrorResponse>

    // order lock car
    @p("orders/{orderId}/lock")
    suspend fun lockCar(
            @i_2("Authorization") token: String,
            @s_2("orderId") orderId: String,
            @a_2 lockRequest: LockCarRequest
    ): ApiResult<BaseResponse<Unit>, ErrorResponse>

    // order start
    @p("orders/{orderId}/start")
    suspend fun startOrder(
            @i_2("Authorization") token: String,
            @s_2("orderId") orderId: String,
            @a_2 orderStartRequest: OrderStartRequest
    ): ApiResult<BaseResponse<Unit>, ErrorResponse>

    // order add duration
    @p("orders/{orderId}/timer")
    suspend fun addDurationRequest(
            @i_2("Authorization") token: String,
            @s_2("orderId") orderId: String,
            @a_2 addDurationRequest: AddDurationRequest
    ): ApiResult<BaseResponse<Unit>, ErrorResponse>

           // order status timer
    @f_2("orders/{orderId}/timer")
    suspend fun getOrderStatusTimer(
        @i_2("Authorization") token: String,
        @s_2("orderId") orderId: String
    ): ApiResult<BaseResponse<OrderStatusItem>, ErrorResponse>

    // order unlock car
    @p("orders/{orderId}/unlock")
    suspend fun unLockCar(
            @i_2("Authorization") token: String,
            @s_2("orderId") orderId: String,
            @a_2 unlockRequest: LockCarRequest
    ): ApiResult<BaseResponse<Unit>, ErrorResponse>

    // order finished
    @p("orders/{orderId}/finish")
    suspend fun finishOrder(
            @i_2("Authorization") token: String,
            @s_2("orderId") orderId: String,
            @a_2 orderFinishedRequest: OrderFinishedRequest
    ): ApiResult<BaseResponse<Unit>, ErrorResponse>

    // voucher redeem
    @f_2("/vouchers/redeem")
    suspend fun redeemVoucher(
            @i_2("Authorization") token: String,
            @u_2 params : HashMap<String,String>
    ): ApiResult<BaseResponse<RedeemResponse>, ErrorResponse>

    // order detail history
    @f_2("orders/{orderId}/history")
    suspend fun getOrderDetailHistory(
            @i_2("Authorization") token: String,
            @s_2("orderId") orderId: String
    ): ApiResult<BaseResponse<List<OrderHistoryItem>>, ErrorResponse>

    /**
     * Some paths here start with a slash and others do not. Keep each one as written, because the
     * annotation receives the string unchanged.
     */
    @f_2("/orders/{orderId}/trip")
    suspend fun getOrderTrip(
            @i_2("Authorization") token: String,
            @s_2("orderId") orderId: String
    ): ApiResult<BaseResponse<OrderTripItem>, ErrorResponse>

    /**
     * Returns a list of payment lines, while the payment total below returns a single summary
     * object.
     */
    @f_2("orders/{orderId}/payment_detail")
    suspend fun getPaymentDetail(
            @i_2("Authorization") token: String,
            @s_2("orderId") orderId: String
    ): ApiResult<BaseResponse<List<PaymentDetailItem>>, ErrorResponse>

    /**
     * Shares the order id path segment with payment_detail and differs only in the final segment
     * and the response shape.
     */
    @f_2("/orders/{orderId}/payment_total")
    suspend fun getPaymentTotal(
            @i_2("Authorization") token: String,
            @s_2("orderId") orderId: String
    ): ApiResult<BaseResponse<PaymentTotalResponse>, ErrorResponse>

    /**
     * Reads the penalty that applies to cancelling this order. Cancelling itself is the separate
     * orders/{orderId}/cancel call.
     */
    @f_2("/orders/{orderId}/cancel/penalty")
    suspend fun getCancelOrderPenalty(
            @i_2("Authorization") token: String,
            @s_2("orderId") orderId: String
    ): ApiResult<BaseResponse<OrderPenaltyResponse>, ErrorResponse>

  /**
   * Keyed by car id rather than order id, so callers must already hold the car's id.
   */
  @f_2("/cars/{carId}/track")
  suspend fun getTrackingCar(
        @i_2("Authorization") token: String,
        @s_2("carId") carId: String
  ): ApiResult<BaseResponse<TrackingCarItem>, ErrorResponse>

   /**
    * Uses the finish/step2 path, the counterpart of finish/step1 below, and takes its own request
    * type.
    */
   @p("orders/{orderId}/finish/step2")
     suspend fun completeFinishedOrder(
       @i_2("Authorization") token: String,
       @s_2("orderId") orderId: String,
       @a_2 orderFinishCompletedRequest: OrderFinishCompletedRequest
     ): ApiResult<BaseResponse<Unit>, ErrorResponse>

    /**
     * Uses the finish/step1 path and carries the scanned QR data in OrderFinishQRScannedRequest.
     */
    @p("orders/{orderId}/finish/step1")
    suspend fun scanQROnOrderFinished(
            @i_2("Authorization") token: String,
            @s_2("orderId") orderId: String,
            @a_2 orderFinishQRScannedRequest: OrderFinishQRScannedRequest
    ): ApiResult<BaseResponse<Unit>, ErrorResponse>

    /**
     * Sends no body; only the order id in the path and the token identify what is paid.
     */
    @o_2("/payment/order/{orderId}")
    suspend fun payAdditionalPayment(
          @i_2("Authorization") token: String,
          @s_2("orderId") orderId: String,
    ): ApiResult<BaseResponse<Unit>, ErrorResponse>
}
