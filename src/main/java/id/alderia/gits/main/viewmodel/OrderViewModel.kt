/*
 * Exposes order operations (car locking, finishing, cancelling, payments and order lookups) to the
 * UI, with one LiveData of UIState for each operation. Every public method follows the same path:
 * it sets its own LiveData to loading, launches a coroutine in viewModelScope, awaits the matching
 * OrderUseCase suspend call and turns the ApiResult into a success or an error state. Network and
 * unknown failures become fixed messages, while API errors are read from an ErrorResponse body,
 * and some methods also forward that body's type as a code. The methods share only the injected
 * use case, write only their own field and need no calling order.
 */
package id.alderia.gits.main.viewmodel

import id.alderia.gits.payment.InitPaymentRequest
import android.app.Application
import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import id.gits.core.base.BaseVM as BaseViewModel
import id.alderia.gits.extensions.orZero
import id.gits.core.helper.coroutine.CoroutineContextProvider
import id.alderia.gits.api.model.document.BaseResponse
import id.alderia.gits.main.data.base.map
import id.alderia.gits.main.data.order.response.OrderItem
import id.alderia.gits.main.data.order.response.OrderPenaltyResponse
import id.alderia.gits.main.data.order.response.OrderStatusItem
import id.alderia.gits.main.data.order.response.OrderTripItem
import id.alderia.gits.main.data.order.response.PaymentDetailItem
import id.alderia.gits.main.domain.order.model.Order
import id.alderia.gits.network.ErrorResponse
import id.alderia.gits.ui.util.UIState
import id.alderia.gits.utils.enum_.FinishOrderErrorType
import kotlinx.coroutines.launch
import mapper.toOrder
import mapper.toOrderStatus
import mapper.toOrderTrip
import mapper.toPaymentDetail
import orderrequest.AddDurationRequest
import orderrequest.ScanQrRequest as OrderFinishQRScannedParam
import orderrequest.FinishOrderRequest as OrderFinishRequest
import ordermodel.OrderStatus
import ordermodel.OrderTrip
import ordermodel.PaymentDetail
import orderrequest.LockCarRequest as TripLocation
import kc.ApiResult
import usecase.OrderUseCase

/**
 * The suppression covers the casts of response.body to BaseResponse<T>: because of type erasure
 * only the outer class is checked at the cast, so a body with a different result type fails later,
 * where the result is used. The constructor casts context to Application, so passing any other
 * Context throws ClassCastException when the ViewModel is built.
 */
@Suppress("UNCHECKED_CAST")
class OrderViewModel(context: Context, coroutineContextProvider: CoroutineContextProvider,
val orderUseCase: OrderUseCase) : BaseViewModel(context as Application, coroutineContextProvider){
    /**
     * Each field below is written only by its namesake method: first loading, then at most one
     * success or error per call, unless the call is repeated.
     */
    val paymentDetail = MutableLiveData<UIState<List<PaymentDetail>>>()
    val orderStatus = MutableLiveData<UIState<OrderStatus>>()
    val cancelOrderState = MutableLiveData<UIState<Unit>>()
    val addDurationState = MutableLiveData<UIState<Unit>>()
    val lockCarState = MutableLiveData<UIState<Unit>>()
    val unlockCarState = MutableLiveData<UIState<Unit>>()
    val orderDetail = MutableLiveData<UIState<Order>>()
    val orderTrip = MutableLiveData<UIState<OrderTrip>>()
    val finishOrderState = MutableLiveData<UIState<Unit>>()
    val scanQrFinishOrderState = MutableLiveData<UIState<Unit>>()
    val payAdditionalPaymentState = MutableLiveData<UIState<Unit>>()
    val updateReturnStationState = MutableLiveData<UIState<Unit>>()
    /**
     * The penalty arrives as an Int inside a success state; it is read from the response result
     * and passed through orZero() before being published.
     */
    val cancelOrderPenalty = MutableLiveData<UIState<Int>>()

    /**
     * Finish Order by Scanned QR
     */
    fun scanQrFinishOrder( orderFinishQRScannedParam: OrderFinishQRScannedParam){
        // Set before launching, so observers see loading before any result; LiveData.setValue must
        // run on the main thread, so this method must be called from it.
        scanQrFinishOrderState.value = UIState.loading()
        // viewModelScope uses Dispatchers.Main.immediate by default, so the assignments after the
        // suspend call run on the main thread, and the scope is cancelled in onCleared, so no
        // state is posted once the ViewModel is cleared.
        viewModelScope.launch {
            // Each call starts an independent coroutine and earlier ones are not cancelled, so
            // when two calls overlap, whichever response arrives last sets the final state.
            when (val response = orderUseCase.scanQrFinishOrder(orderFinishQRScannedParam)){
                is ApiResult.Success -> {
                    scanQrFinishOrderState.value = UIState.success(Unit)
                }
                is ApiResult.NetworkError -> scanQrFinishOrderState.value = UIState.error("Network error")
                is ApiResult.UnknownError -> scanQrFinishOrderState.value = UIState.error("Unknown error")
                is ApiResult.ApiError -> {
                    // The nullable cast turns a null body into null, which leads to the "Server
                    // Error" message, while a non-null body of another type throws
                    // ClassCastException inside the coroutine.
                    val errResponse = response.body as ErrorResponse?
                    val errMsg = errResponse?.error?.message ?: "Server Error"
                    scanQrFinishOrderState.value = UIState.error(errMsg)
                }
            }
        }
    }

    /**
     * Unlock Car
     */
    fun unlockCar(unlockParam: TripLocation){
        unlockCarState.value = UIState.loading()
        viewModelScope.launch {
            // Unlocking takes the same request type as lockCar; only the use-case call and the
            // target LiveData differ.
            when (val response = orderUseCase.unlockCar(unlockParam)){
                is ApiResult.Success -> {
                    unlockCarState.value = UIState.success(Unit)
                }
                is ApiResult.NetworkError -> unlockCarState.value = UIState.error("Network error")
                is ApiResult.UnknownError -> unlockCarState.value = UIState.error("Unknown error")
                is ApiResult.ApiError -> {
                    val errResponse = response.body as ErrorResponse?
                    val errMsg = errResponse?.error?.message ?: "Server Error"
                    unlockCarState.value = UIState.error(errMsg)
                }
            }
        }
    }

    /**
     * Update Return Station
     */
    fun updateReturnStation(orderId: String, returnStationId: String){
        updateReturnStationState.value = UIState.loading()
        viewModelScope.launch {
            when (val response = orderUseCase.updateReturnStation(orderId, returnStationId)){
                is ApiResult.Success -> {
                    updateReturnStationState.value = UIState.success(Unit)
                }
                is ApiResult.NetworkError -> updateReturnStationState.value = UIState.error("Network error")
                is ApiResult.UnknownError -> updateReturnStationState.value = UIState.error("Unknown error")
                is ApiResult.ApiError -> {
                    // Unlike the plain error methods, this branch publishes both the server's
                    // message and its error type, so the UI can react to the code.
                    val errResponse = response.body as ErrorResponse?
                    val errMsg = errResponse?.error?.message ?: "Server Error"
                    // If the body has a message but no type, the result is
                    // errorWithCode(GENERAL_ERROR.type, message); if the body is null, both values
                    // fall back: the code to GENERAL_ERROR.type and the message to "Server Error".
                    val errCode = errResponse?.error?.type ?: FinishOrderErrorType.GENERAL_ERROR.type
                    updateReturnStationState.value = UIState.errorWithCode(errCode, errMsg)
                }
            }
        }
    }

    /**
     * Add Duration
     */
    fun addDuration(duration: String, orderId: String){
        addDurationState.value = UIState.loading()
        viewModelScope.launch {
            // The method takes duration first, but the request is built with orderId first;
            // callers must keep the (duration, orderId) order of this signature.
            when (val response = orderUseCase.addDuration(AddDurationRequest(orderId, duration))){
                is ApiResult.Success -> {
                    addDurationState.value = UIState.success(Unit)
                }
                is ApiResult.NetworkError -> addDurationState.value = UIState.error("Network error")
                is ApiResult.UnknownError -> addDurationState.value = UIState.error("Unknown error")
                is ApiResult.ApiError -> {
                    val errResponse = response.body as ErrorResponse?
                    val errMsg = errResponse?.error?.message ?: "Server Error"
                    addDurationState.value = UIState.error(errMsg)
                }
            }
        }
    }

    /**
     * Cancel Order
     */
    fun cancelOrder(orderId: String){
        cancelOrderState.value = UIState.loading()
        viewModelScope.launch {
            when (val response = orderUseCase.cancelOrder(orderId)){
                is ApiResult.Success -> {
                    cancelOrderState.value = UIState.success(Unit)
                }
                is ApiResult.NetworkError -> cancelOrderState.value = UIState.error("Network error")
                is ApiResult.UnknownError -> cancelOrderState.value = UIState.error("Unknown error")
                is ApiResult.ApiError -> {
                    // The same nullable cast as above: a null body leaves errResponse null, and
                    // the code then comes from orZero() on a null type.
                    val errResponse = response.body as ErrorResponse?
                    val errMsg =  ""
                    // The message is always the empty string here, so observers of
                    // cancelOrderState can tell API failures apart only by the code taken from the
                    // error type.
                    val errCode = errResponse?.error?.type.orZero()
                    cancelOrderState.value = UIState.errorWithCode(errCode, errMsg)
                }
            }
        }
    }
    /**
     * finish Order
     */
    fun finishOrder(orderFinishedParam: OrderFinishRequest){
        finishOrderState.value = UIState.loading()
        viewModelScope.launch {
            when (val response = orderUseCase.finishOrder(orderFinishedParam)){
                is ApiResult.Success -> {
                    finishOrderState.value = UIState.success(Unit)
                }
                is ApiResult.NetworkError -> finishOrderState.value = UIState.error("Network error")
                is ApiResult.UnknownError -> finishOrderState.value = UIState.error("Unknown error")
                is ApiResult.ApiError -> {
                    // The API-error path here carries the most information: message, code and a
                    // mapped detail body, all passed to errorWithBody.
                    val errResponse = response.body as ErrorResponse?
                    val errMsg = errResponse?.error?.message ?: "Server Error"
                    val errCode = errResponse?.error?.type.orZero()
                    // The detail is converted with the imported map() extension; if the body, its
                    // error or its detail is null, null is passed as the error body.
                    val error = errResponse?.error?.detail?.map()
                    finishOrderState.value = UIState.errorWithBody(errCode, errMsg, error)
                }
            }
        }
    }
    /**
     * cancel Order Penalty
     */
    fun getCancelOrderPenalty(orderId: String){
        cancelOrderPenalty.value = UIState.loading()
        viewModelScope.launch {
            when (val response = orderUseCase.getCancelOrderPenalty(orderId)){
                is ApiResult.Success -> {
                    // The success body is cast to BaseResponse<OrderPenaltyResponse>; a null
                    // result or null orderPenalty reaches orZero() as null instead of throwing.
                    val orderPenalty = (response.body as BaseResponse<OrderPenaltyResponse>).result?.orderPenalty.orZero()
                    cancelOrderPenalty.value = UIState.success(orderPenalty)
                }
                is ApiResult.NetworkError -> cancelOrderPenalty.value = UIState.error("Network error")
                is ApiResult.UnknownError -> cancelOrderPenalty.value = UIState.error("Unknown error")
                is ApiResult.ApiError -> {
                    val errResponse = response.body as ErrorResponse?
                    val errMsg = errResponse?.error?.message ?: "Server Error"
                    // The same fallback as updateReturnStation: a missing error type is replaced
                    // by FinishOrderErrorType.GENERAL_ERROR.type.
                    val errCode = errResponse?.error?.type ?: FinishOrderErrorType.GENERAL_ERROR.type
                    cancelOrderPenalty.value = UIState.errorWithCode(errCode, errMsg)
                }
            }
        }
    }

    /**
     * Get Order Detail
     */
    fun getOrderDetail(orderIdOrBookingId: String){
        orderDetail.value = UIState.loading()
        viewModelScope.launch {
            when (val response = orderUseCase.getOrderDetail(orderIdOrBookingId)){
                is ApiResult.Success -> {
                    // The result is mapped with toOrder(); a null result yields a null apiData.
                    val apiData = (response.body as BaseResponse<OrderItem>).result?.toOrder()
                    // When apiData is null no state is posted, so orderDetail keeps the loading
                    // value set at the start of the call.
                    apiData?.let { 
                        orderDetail.value = UIState.success(it)
                    }
                }
                is ApiResult.NetworkError -> orderDetail.value = UIState.error("Network error")
                is ApiResult.UnknownError -> orderDetail.value = UIState.error("Unknown error")
                is ApiResult.ApiError -> {
                    val errResponse = response.body as ErrorResponse?
                    val errMsg = errResponse?.error?.message ?: "Server Error"
                    orderDetail.value = UIState.error(errMsg)
                }
            }
        }
    }

    /**
     * Get Order Status
     */
    fun getOrderStatusTimer(orderId: String){
        orderStatus.value = UIState.loading()
        viewModelScope.launch {
            when (val response = orderUseCase.getOrderStatusTimer(orderId)){
                is ApiResult.Success -> {
                    // The result is mapped to the OrderStatus model; as in getOrderDetail, a null
                    // result posts nothing and orderStatus stays at loading.
                    val apiData = (response.body as BaseResponse<OrderStatusItem>).result?.toOrderStatus()
                    apiData?.let {
                        orderStatus.value = UIState.success(it)
                    }
                }
                is ApiResult.NetworkError -> orderStatus.value = UIState.error("Network error")
                is ApiResult.UnknownError -> orderStatus.value = UIState.error("Unknown error")
                is ApiResult.ApiError -> {
                    val errResponse = response.body as ErrorResponse?
                    val errMsg = ""
                    val errCode = errResponse?.error?.type.orZero()
                    orderStatus.value = UIState.errorWithCode(errCode, errMsg)
                }
            }
        }
    }

    /**
     * Get Order Trip
     */
    fun getOrderTrip(orderId: String){
        orderTrip.value = UIState.loading()
        viewModelScope.launch {
            when (val response = orderUseCase.getOrderTrip(orderId)){
                is ApiResult.Success -> {
                    // The result is mapped with toOrderTrip(); a null result leaves orderTrip at
                    // loading because nothing is posted.
                    val apiData = (response.body as BaseResponse<OrderTripItem>).result?.toOrderTrip()
                    apiData?.let {
                        orderTrip.value = UIState.success(it)
                    }
                }
                is ApiResult.NetworkError -> orderTrip.value = UIState.error("Network error")
                is ApiResult.UnknownError -> orderTrip.value = UIState.error("Unknown error")
                is ApiResult.ApiError -> {
                    val errResponse = response.body as ErrorResponse?
                    val errMsg = errResponse?.error?.message ?: "Server Error"
                    orderTrip.value = UIState.error(errMsg)
                }
            }
        }
    }

    /**
     * Get Payment Detail
     */
    fun getPaymentDetail(orderId: String){
        paymentDetail.value = UIState.loading()
        viewModelScope.launch {
            when (val response = orderUseCase.getPaymentDetail(orderId)){
                is ApiResult.Success -> {
                    // Unlike the other lookups, a null result here is reported as an error instead
                    // of leaving the state at loading.
                    val apiData = (response.body as BaseResponse<List<PaymentDetailItem>>).result
                    apiData?.let {
                        // Each PaymentDetailItem is mapped with toPaymentDetail() in order; an
                        // empty list gives success with an empty list, not an error.
                        val data = apiData.map { it.toPaymentDetail() }
                        paymentDetail.value = UIState.success(data)
                    } ?: kotlin.run {
                        // Reached only when result is null: "Response is empty" is published as an
                        // error.
                        paymentDetail.value = UIState.error("Response is empty")
                    }
                }
                is ApiResult.NetworkError -> paymentDetail.value = UIState.error("Network error")
                is ApiResult.UnknownError -> paymentDetail.value = UIState.error("Unknown error")
                is ApiResult.ApiError -> {
                    val errResponse = response.body as ErrorResponse?
                    val errMsg = errResponse?.error?.message ?: "Server Error"
                    paymentDetail.value = UIState.error(errMsg)
                }
            }
        }
    }
    /**
     * Mirrors unlockCar with the same request type; API errors publish only the message, with no
     * code.
     */
    fun lockCar(lockParam: TripLocation){
        lockCarState.value = UIState.loading()
        viewModelScope.launch {
            when (val response = orderUseCase.lockCar(lockParam)){
                is ApiResult.Success -> {
                    lockCarState.value = UIState.success(Unit)
                }
                is ApiResult.NetworkError -> lockCarState.value = UIState.error("Network error")
                is ApiResult.UnknownError -> lockCarState.value = UIState.error("Unknown error")
                is ApiResult.ApiError -> {
                    val errResponse = response.body as ErrorResponse?
                    val errMsg = errResponse?.error?.message ?: "Server Error"
                    lockCarState.value = UIState.error(errMsg)
                }
            }
        }
    }
    /**
     * initPayment delegates here with the request's bookingId, so its outcome is also published on
     * payAdditionalPaymentState.
     */
    fun payAdditionalPayment(orderId: String){
        payAdditionalPaymentState.value = UIState.loading()
        viewModelScope.launch {
            when (val response = orderUseCase.payAdditionalPayment(orderId)){
                is ApiResult.Success -> {
                    payAdditionalPaymentState.value = UIState.success(Unit)
                }
                is ApiResult.NetworkError -> payAdditionalPaymentState.value = UIState.error("Network error")
                is ApiResult.UnknownError -> payAdditionalPaymentState.value = UIState.error("Unknown error")
                is ApiResult.ApiError -> {
                    val errResponse = response.body as ErrorResponse?
                    val errMsg = errResponse?.error?.message ?: "Server Error"
                    // A missing error type falls back to FinishOrderErrorType.GENERAL_ERROR.type,
                    // so observers always receive a code.
                    val errCode = errResponse?.error?.type ?: FinishOrderErrorType.GENERAL_ERROR.type
                    payAdditionalPaymentState.value = UIState.errorWithCode(errCode, errMsg)
                }
            }
        }
    }

    /** A booking's payment, started by its id: as the order's payment (POST payment/order/{id}). */
    fun initPayment(request: InitPaymentRequest) = payAdditionalPayment(request.bookingId)
}
