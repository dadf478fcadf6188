/*
 * Declares the order calls of the instant car flow. They create and cancel an order and act on its
 * car and trip: lock, unlock, start, add duration, finish, complete and change the return station.
 * Others read the order's status, trip, price estimate, deposit, payments and history. Every call
 * is a suspend function returning ApiResult of a BaseResponse or an ErrorResponse, so callers
 * handle success and failure the same way throughout. Calls that only confirm an action carry Unit
 * as their data. Some calls key on an order id string, others on a request object, and
 * getDepositPrice takes no argument.
 */
package domain

import id.alderia.gits.api.model.document.BaseResponse
import id.alderia.gits.main.data.order.response.CreateOrderItem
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
import id.alderia.gits.network.ErrorResponse
import kc.ApiResult
import orderrequest.AddDurationRequest
import orderrequest.CompleteOrderRequest
import orderrequest.CreateOrderRequest
import orderrequest.FinishOrderRequest
import orderrequest.LockCarRequest
import orderrequest.PriceEstimationRequest
import orderrequest.ScanQrRequest
import orderrequest.StartOrderRequest
import orderrequest.UpdateReturnStationRequest

/** The instant car's orders (implemented by main.data.order.repository.OrderRepositoryImpl). */
interface OrderRepository {
    suspend fun createOrder(request: CreateOrderRequest): ApiResult<BaseResponse<CreateOrderItem>, ErrorResponse>
    suspend fun getCancelOrderPenalty(orderId: String): ApiResult<BaseResponse<OrderPenaltyResponse>, ErrorResponse>
    suspend fun getOrderStatusTimer(orderId: String): ApiResult<BaseResponse<OrderStatusItem>, ErrorResponse>
    suspend fun cancelOrder(orderId: String): ApiResult<BaseResponse<Unit>, ErrorResponse>
    suspend fun getOrderDetail(orderId: String): ApiResult<BaseResponse<OrderItem>, ErrorResponse>
    suspend fun getOrderTrip(orderId: String): ApiResult<BaseResponse<OrderTripItem>, ErrorResponse>
    /**
     * This call takes no order id: the voucher is checked only with its code and the given
     * whole-number price.
     */
    suspend fun redeemVoucher(code: String, price: Int): ApiResult<BaseResponse<RedeemResponse>, ErrorResponse>
    /**
     * Locking and unlocking send the same LockCarRequest type, so only the method chosen tells the
     * two actions apart.
     */
    suspend fun lockCar(request: LockCarRequest): ApiResult<BaseResponse<Unit>, ErrorResponse>
    suspend fun startOrder(request: StartOrderRequest): ApiResult<BaseResponse<Unit>, ErrorResponse>
    suspend fun addDurationRequest(request: AddDurationRequest): ApiResult<BaseResponse<Unit>, ErrorResponse>
    /**
     * Answers with a list, one PriceEstimationItem for each line of the estimate, rather than a
     * single total.
     */
    suspend fun getPriceEstimation(request: PriceEstimationRequest): ApiResult<BaseResponse<List<PriceEstimationItem>>, ErrorResponse>
    suspend fun getDepositPrice(): ApiResult<BaseResponse<DepositPriceItem>, ErrorResponse>
    /**
     * This is a separate call from finishOrder, with its own request type. In the shown flow, an
     * ended trip goes on to the return checklist, which completes it.
     */
    suspend fun completeFinishedOrder(request: CompleteOrderRequest): ApiResult<BaseResponse<Unit>, ErrorResponse>
    suspend fun finishOrder(request: FinishOrderRequest): ApiResult<BaseResponse<Unit>, ErrorResponse>
    suspend fun payAdditionalPayment(orderId: String): ApiResult<BaseResponse<Unit>, ErrorResponse>
    suspend fun getOrderDetailHistory(orderId: String): ApiResult<BaseResponse<List<OrderHistoryItem>>, ErrorResponse>
    suspend fun getPaymentTotal(orderId: String): ApiResult<BaseResponse<PaymentTotalResponse>, ErrorResponse>
    suspend fun getPaymentDetail(orderId: String): ApiResult<BaseResponse<List<PaymentDetailItem>>, ErrorResponse>
    /**
     * The order id is given beside the request body, so the body holds only the new station's
     * data.
     */
    suspend fun updateReturnStation(orderId: String, request: UpdateReturnStationRequest): ApiResult<BaseResponse<Unit>, ErrorResponse>
    suspend fun scanQROnOrderFinished(request: ScanQrRequest): ApiResult<BaseResponse<Unit>, ErrorResponse>
    suspend fun unLockCar(request: LockCarRequest): ApiResult<BaseResponse<Unit>, ErrorResponse>
}
