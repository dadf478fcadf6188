/*
 * Implements OrderRepository as a thin layer over OrderService. Each method builds the bearer
 * header from the stored token, shapes its arguments for the endpoint and returns the service's
 * ApiResult unchanged. Most calls that take a request object lift its orderId into the path and
 * send the whole object as the body. The voucher and price estimation calls instead flatten their
 * inputs into a string map. The class keeps no state of its own and only reads the preference
 * store.
 */
package id.alderia.gits.main.data.order.repository

import domain.OrderRepository

import extension.isFloat

import orderrequest.AddDurationRequest
import orderrequest.CompleteOrderRequest
import orderrequest.CreateOrderRequest
import orderrequest.FinishOrderRequest
import orderrequest.LockCarRequest
import orderrequest.PriceEstimationRequest
import orderrequest.ScanQrRequest
import orderrequest.StartOrderRequest
import orderrequest.UpdateReturnStationRequest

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
import id.alderia.gits.main.data.order.service.OrderService
import id.alderia.gits.network.ErrorResponse

import kc.ApiResult

import prefs.PreferenceStore as AppPreferences

/**
 * Every call sends the token stored in preferences at the time of the call.
 */
class OrderRepositoryImpl(
    private val orderService: OrderService,
    private val preference: AppPreferences
) : OrderRepository {

    /**
     * Read on each call, so a later login or logout that rewrites the stored token is seen. With
     * no stored token the header becomes just "Bearer ".
     */
    val token get() = "Bearer ${preference.preferences.getString("token", "")}"

    /**
     * Besides the bearer token, this call also passes a fixed Basic credential as a second
     * argument, and getPriceEstimation does the same.
     */
    override suspend fun createOrder(request: CreateOrderRequest): ApiResult<BaseResponse<CreateOrderItem>, ErrorResponse> =
        orderService.createOrder(token, "Basic YOUR_API_KEY", request)

    override suspend fun getCancelOrderPenalty(orderId: String): ApiResult<BaseResponse<OrderPenaltyResponse>, ErrorResponse> =
        orderService.getCancelOrderPenalty(token, orderId)

    override suspend fun getOrderStatusTimer(orderId: String): ApiResult<BaseResponse<OrderStatusItem>, ErrorResponse> =
        orderService.getOrderStatusTimer(token, orderId)

    override suspend fun cancelOrder(orderId: String): ApiResult<BaseResponse<Unit>, ErrorResponse> =
        orderService.cancelOrder(token, orderId = orderId)

    override suspend fun getOrderDetail(orderId: String): ApiResult<BaseResponse<OrderItem>, ErrorResponse> =
        orderService.getOrderDetail(token, orderId)

    override suspend fun getOrderTrip(orderId: String): ApiResult<BaseResponse<OrderTripItem>, ErrorResponse> =
        orderService.getOrderTrip(token, orderId = orderId)

    /**
     * Both inputs become string entries, and the Int price is written in decimal, so 150000 is
     * sent as "150000".
     */
    override suspend fun redeemVoucher(
        code: String,
        price: Int
    ): ApiResult<BaseResponse<RedeemResponse>, ErrorResponse> {
        val params = HashMap<String, String>()
        params["code"] = code
        params["price"] = price.toString()
        return orderService.redeemVoucher(token, params = params)
    }

    /**
     * The order id goes into the path, and the same request is also sent as the body.
     */
    override suspend fun lockCar(request: LockCarRequest): ApiResult<BaseResponse<Unit>, ErrorResponse> =
        orderService.lockCar(token, request.orderId, request)

    override suspend fun startOrder(request: StartOrderRequest): ApiResult<BaseResponse<Unit>, ErrorResponse> =
        orderService.startOrder(token, request.orderId, request)

    override suspend fun addDurationRequest(request: AddDurationRequest): ApiResult<BaseResponse<Unit>, ErrorResponse> =
        orderService.addDurationRequest(token, request.orderId, request)

    /**
     * The six entries from car_id to duration are always added as given. Location and voucher
     * entries are optional, so the service receives only the keys that pass their checks.
     */
    override suspend fun getPriceEstimation(request: PriceEstimationRequest): ApiResult<BaseResponse<List<PriceEstimationItem>>, ErrorResponse> {
        val params = HashMap<String, String>()
        params["car_id"] = request.carId
        params["protection_id"] = request.protectionId
        params["delivery_service"] = request.deliveryService
        params["reservation_service"] = request.reservationService
        params["date"] = request.date
        params["duration"] = request.duration
        // Each coordinate is added, as its toString(), only when isFloat() holds for it. If the
        // check fails, the key is left out rather than sent empty.
        if (request.latitude.isFloat()) params["latitude"] = request.latitude.toString()
        if (request.longitude.isFloat()) params["longitude"] = request.longitude.toString()
        // An empty voucher code sends no voucher_code key, while any other string, even one of
        // only spaces, is sent unchanged.
        if (request.voucherCode.isNotEmpty()) params["voucher_code"] = request.voucherCode
        return orderService.getPriceEstimation(
            token,
            "Basic YOUR_API_KEY",
            params = params
        )
    }

    /**
     * Takes no order id or request, so the token is all this call sends.
     */
    override suspend fun getDepositPrice(): ApiResult<BaseResponse<DepositPriceItem>, ErrorResponse> =
        orderService.getDepositPrice(token)

    override suspend fun completeFinishedOrder(request: CompleteOrderRequest): ApiResult<BaseResponse<Unit>, ErrorResponse> =
        orderService.completeFinishedOrder(token, request.orderId, request)

    override suspend fun finishOrder(request: FinishOrderRequest): ApiResult<BaseResponse<Unit>, ErrorResponse> =
        orderService.finishOrder(token, request.orderId, request)

    override suspend fun payAdditionalPayment(orderId: String): ApiResult<BaseResponse<Unit>, ErrorResponse> =
        orderService.payAdditionalPayment(token, orderId = orderId)

    override suspend fun getOrderDetailHistory(orderId: String): ApiResult<BaseResponse<List<OrderHistoryItem>>, ErrorResponse> =
        orderService.getOrderDetailHistory(token, orderId = orderId)

    override suspend fun getPaymentTotal(orderId: String): ApiResult<BaseResponse<PaymentTotalResponse>, ErrorResponse> =
        orderService.getPaymentTotal(token, orderId = orderId)

    override suspend fun getPaymentDetail(orderId: String): ApiResult<BaseResponse<List<PaymentDetailItem>>, ErrorResponse> =
        orderService.getPaymentDetail(token, orderId = orderId)

    /**
     * Here the path's order id comes from the separate orderId argument, not from the request
     * object.
     */
    override suspend fun updateReturnStation(
        orderId: String,
        request: UpdateReturnStationRequest
    ): ApiResult<BaseResponse<Unit>, ErrorResponse> =
        orderService.updateReturnStation(token, orderId, request)

    override suspend fun scanQROnOrderFinished(request: ScanQrRequest): ApiResult<BaseResponse<Unit>, ErrorResponse> =
        orderService.scanQROnOrderFinished(token, request.orderId, request)

    /**
     * Reuses LockCarRequest, so its orderId fills the path as it does in lockCar, and the same
     * object is sent as the body.
     */
    override suspend fun unLockCar(request: LockCarRequest): ApiResult<BaseResponse<Unit>, ErrorResponse> =
        orderService.unLockCar(token, request.orderId, request)

}
