/*
 * Loads what an instant car order confirmation screen shows, and creates, cancels and checks
 * orders through four injected use cases. Every public method follows the same path. It passes a
 * LOADING UIState to k on its own e_2 field, then launches a coroutine in viewModelScope that
 * calls one suspending use-case method. It then turns the returned ApiResult into a SUCCESS or
 * ERROR UIState on that same field. No method reads another field, so they need no call order.
 * Network and unknown failures get fixed messages, while API errors take their message, and in
 * some methods their error type, from the server response.
 */
package id.alderia.gits.orderconfirmation.viewmodel

import android.app.Application
import android.content.Context
import androidx.lifecycle.viewModelScope
import id.gits.core.helper.coroutine.CoroutineContextProvider
import id.alderia.gits.main.data.order.response.DepositPriceItem
import id.alderia.gits.main.data.order.response.PriceEstimationItem
import id.alderia.gits.main.data.order.response.RedeemResponse
import id.alderia.gits.main.data.payment.response.PaymentCardItem
import id.alderia.gits.main.data.protection.response.ProtectionItem
import id.alderia.gits.main.domain.car.model.Car
import id.alderia.gits.main.domain.car.model.CarParams
import id.alderia.gits.main.domain.payment.model.PaymentCard
import id.alderia.gits.main.domain.protection.model.Protection
import id.alderia.gits.ui.util.UIState
import id.alderia.gits.utils.enum_.FinishOrderErrorType
import kc.ApiResult
import kotlinx.coroutines.launch
import cardomain.ReservationConfiguration
import usecase.CarRepository
import mapper.toCar
import mapper.toOrderStatus
import mapper.toReservationConfiguration
import mapper.toPriceItem as toPriceEstimation
import mapper.toPriceEstimation as toPriceEstimationResult
import orderrequest.CreateOrderRequest as CreateOrderParam
import ordermodel.CreateOrderResult
import ordermodel.OrderStatus
import estimation.PriceEstimation
import orderrequest.PriceEstimationRequest as PriceEstimationParam
import id.gits.core.base.BaseVM as BaseViewModel
import domain.OrderRepository as OrderUseCase
import usecase.PinUseCase
import vw.MainUseCase
import x.toPaymentCard
import x.toProtection
import y3.ErrorTypeMapper
import yj.e_2

/**
 * Receives a Context and casts it to Application for the base class, so passing any other kind of
 * Context, such as an Activity, fails at construction with a ClassCastException. The four use
 * cases split the calls: useCase serves car detail, primary card and protections; pinUseCase
 * serves PIN status; orderUseCase serves order, deposit, price and voucher calls; carUseCase
 * serves reservation configuration.
 */
class InstantCarOrderConfirmationViewModel(
    context: Context,
    coroutineContextProvider: CoroutineContextProvider,
    private val useCase: MainUseCase,
    private val pinUseCase: PinUseCase,
    private val orderUseCase: OrderUseCase,
    private val carUseCase: CarRepository
) : BaseViewModel(context as Application, coroutineContextProvider) {
    /**
     * Each e_2 field below belongs to exactly one loader method, which writes a LOADING state
     * first and then one result state, so a screen can observe each request separately.
     */
    val carDetail = e_2<UIState<Car>>()
    val priceEstimation = e_2<UIState<PriceEstimation>>()
    val createOrderResult = e_2<UIState<CreateOrderResult>>()
    val primaryCard = e_2<UIState<PaymentCard>>()
    val protections = e_2<UIState<List<Protection>>>()
    val pinStatus = e_2<UIState<Boolean>>()
    val orderStatus = e_2<UIState<OrderStatus>>()
    val redeemResult = e_2<UIState<RedeemResponse>>()
    val depositPrice = e_2<UIState<DepositPriceItem>>()
    val reservationConfiguration = e_2<UIState<ReservationConfiguration>>()
    /**
     * Carries Unit on success because a cancellation returns no data the screen needs, only
     * whether it worked.
     */
    val cancelOrderState = e_2<UIState<Unit>>()

    /** Cancels the order still waiting for its owner (PUT orders/{id}/cancel). */
    fun cancelOrder(orderId: String) {
        cancelOrderState.k(UIState(status = UIState.Status.LOADING))
        viewModelScope.launch {
            // An ApiError uses the server's error message, or "Server Error" when the response or
            // message is null. The else branch covers every other non-success result, including an
            // unknown error, and reports all of them as "Network error".
            cancelOrderState.k(
                when (val response = orderUseCase.cancelOrder(orderId)) {
                    is ApiResult.Success -> UIState(status = UIState.Status.SUCCESS, data = Unit)
                    is ApiResult.ApiError -> UIState(status = UIState.Status.ERROR, message = response.response?.error?.message ?: "Server Error")
                    else -> UIState(status = UIState.Status.ERROR, message = "Network error")
                }
            )
        }
    }

    /**
     * Sends the order request as given. On success, the result's nullable fields are gathered into
     * a CreateOrderResult for the screen.
     */
    fun createOrder(createOrderParam: CreateOrderParam) {
        createOrderResult.k(UIState(status = UIState.Status.LOADING))
        viewModelScope.launch {
            when (val response = orderUseCase.createOrder(createOrderParam)) {
                is ApiResult.Success -> {
                    // When the result is null, nothing further is passed to k, so the field's last
                    // state stays LOADING.
                    response.response.result?.let {
                        // Each string field is normalised with orEmpty, so a missing value becomes
                        // an empty string. For example, a result with no paymentUrl yields
                        // paymentUrl = "" rather than null.
                        createOrderResult.k(
                            UIState(
                                status = UIState.Status.SUCCESS, data = CreateOrderResult(
                                    orderId = it.id.orEmpty(),
                                    paymentUrl = it.paymentUrl.orEmpty(),
                                    callbackUrl = it.callbackUrl.orEmpty(),
                                    orderStatus = it.orderStatus.orEmpty(),
                                    customerPaymentStatus = it.customerPaymentStatus.orEmpty(),
                                    transactionMethod = it.transactionMethod.orEmpty()
                                )
                            )
                        )
                    }
                }

                is ApiResult.ApiError -> createOrderResult.k(
                    UIState(
                        status = UIState.Status.ERROR,
                        errorType = ErrorTypeMapper.toErrorType(response.response?.error?.type),
                        message = response.response?.error?.message ?: ""
                    )
                )

                is ApiResult.NetworkError -> createOrderResult.k(
                    UIState(
                        status = UIState.Status.ERROR,
                        message = "Network error"
                    )
                )

                is ApiResult.UnknownError -> createOrderResult.k(
                    UIState(
                        status = UIState.Status.ERROR,
                        message = "Unknown error"
                    )
                )
            }
        }
    }

    /**
     * Takes no parameters; the deposit price comes from orderUseCase alone.
     */
    fun getDepositPrice() {
        depositPrice.k(UIState(status = UIState.Status.LOADING))
        viewModelScope.launch {
            when (val response = orderUseCase.getDepositPrice()) {
                is ApiResult.Success -> {
                    // A null result is replaced by a default DepositPriceItem(), so a SUCCESS
                    // state here always carries non-null data.
                    depositPrice.k(
                        UIState(
                            status = UIState.Status.SUCCESS,
                            data = response.response.result ?: DepositPriceItem()
                        )
                    )
                }

                is ApiResult.ApiError -> depositPrice.k(
                    UIState(
                        status = UIState.Status.ERROR,
                        errorType = response.response?.error?.type
                            ?: FinishOrderErrorType.GENERAL_ERROR.type,
                        message = response.response?.error?.message ?: "Server Error"
                    )
                )

                is ApiResult.NetworkError -> depositPrice.k(
                    UIState(
                        status = UIState.Status.ERROR,
                        message = "Network error"
                    )
                )

                is ApiResult.UnknownError -> depositPrice.k(
                    UIState(
                        status = UIState.Status.ERROR,
                        message = "Unknown error"
                    )
                )
            }
        }
    }

    /**
     * Loads one car for the given CarParams and converts the response with toCar before publishing
     * it.
     */
    fun getDetailCarById(params: CarParams) {
        carDetail.k(UIState(status = UIState.Status.LOADING))
        viewModelScope.launch {
            when (val response = useCase.getCarDetail(params)) {
                is ApiResult.Success -> response.response.result?.let {
                    val car = it.toCar()
                    carDetail.k(
                        UIState(
                            status = UIState.Status.SUCCESS,
                            data = car
                        )
                    )
                }

                is ApiResult.ApiError -> carDetail.k(
                    UIState(
                        status = UIState.Status.ERROR,
                        message = response.response?.message ?: "Server Error"
                    )
                )

                is ApiResult.NetworkError -> carDetail.k(
                    UIState(
                        status = UIState.Status.ERROR,
                        message = "Network error"
                    )
                )

                is ApiResult.UnknownError -> carDetail.k(
                    UIState(
                        status = UIState.Status.ERROR,
                        message = "Unknown error"
                    )
                )
            }
        }
    }

    /**
     * Fetches all saved payment cards but publishes only the primary one.
     */
    fun getPrimaryCard() {
        primaryCard.k(UIState(status = UIState.Status.LOADING))
        viewModelScope.launch {
            when (val response = useCase.getPrimaryCard()) {
                is ApiResult.Success -> response.response.result?.let { items ->
                    primaryCard.k(
                        UIState(
                            status = UIState.Status.SUCCESS,
                            data = items.map(PaymentCardItem::toPaymentCard)
                                .firstOrNull(PaymentCard::isPrimary)
                        )
                    )
                }

                is ApiResult.ApiError -> primaryCard.k(
                    UIState(
                        status = UIState.Status.ERROR,
                        message = response.response?.message ?: "Server Error"
                    )
                )

                is ApiResult.NetworkError -> primaryCard.k(
                    UIState(
                        status = UIState.Status.ERROR,
                        message = "Network error"
                    )
                )

                is ApiResult.UnknownError -> primaryCard.k(
                    UIState(
                        status = UIState.Status.ERROR,
                        message = "Unknown error"
                    )
                )
            }
        }
    }

    /**
     * Fetches the current status for the given order id and maps it with toOrderStatus.
     */
    fun getOrderStatusTimer(orderId: String) {
        orderStatus.k(UIState(status = UIState.Status.LOADING))
        viewModelScope.launch {
            when (val response = orderUseCase.getOrderStatusTimer(orderId)) {
                is ApiResult.Success -> response.response.result?.let {
                    orderStatus.k(
                        UIState(
                            status = UIState.Status.SUCCESS,
                            data = it.toOrderStatus()
                        )
                    )
                }

                is ApiResult.ApiError -> orderStatus.k(
                    UIState(
                        status = UIState.Status.ERROR,
                        errorType = ErrorTypeMapper.toErrorType(response.response?.error?.type),
                        message = ""
                    )
                )

                is ApiResult.NetworkError -> orderStatus.k(
                    UIState(
                        status = UIState.Status.ERROR,
                        message = "Network error"
                    )
                )

                is ApiResult.UnknownError -> orderStatus.k(
                    UIState(
                        status = UIState.Status.ERROR,
                        message = "Unknown error"
                    )
                )
            }
        }
    }

    /**
     * Fetches whether the user has a PIN, taking the Boolean pinStatus from the result.
     */
    fun getPinStatus() {
        pinStatus.k(UIState(status = UIState.Status.LOADING))
        viewModelScope.launch {
            when (val response = pinUseCase.getPinStatus()) {
                is ApiResult.Success -> response.response.result?.let {
                    pinStatus.k(
                        UIState(
                            status = UIState.Status.SUCCESS,
                            data = it.pinStatus
                        )
                    )
                } ?: run {
                    // A null result is reported as an ERROR with "Unknown error", so this field
                    // never stays in LOADING after a successful call.
                    pinStatus.k(
                        UIState(
                            status = UIState.Status.ERROR,
                            message = "Unknown error"
                        )
                    )
                }

                is ApiResult.ApiError -> pinStatus.k(
                    UIState(
                        status = UIState.Status.ERROR,
                        message = response.response?.message ?: "Server Error"
                    )
                )

                is ApiResult.NetworkError -> pinStatus.k(
                    UIState(
                        status = UIState.Status.ERROR,
                        message = "Network error"
                    )
                )

                is ApiResult.UnknownError -> pinStatus.k(
                    UIState(
                        status = UIState.Status.ERROR,
                        message = "Unknown error"
                    )
                )
            }
        }
    }

    /**
     * Requests price lines for the given parameters and reduces them to one PriceEstimation.
     */
    fun getPriceEstimation(priceEstimationParam: PriceEstimationParam) {
        priceEstimation.k(UIState(status = UIState.Status.LOADING))
        viewModelScope.launch {
            when (val response = orderUseCase.getPriceEstimation(priceEstimationParam)) {
                is ApiResult.Success -> response.response.result?.let { items ->
                    priceEstimation.k(
                        UIState(
                            status = UIState.Status.SUCCESS,
                            data = items.map(PriceEstimationItem::toPriceEstimation)
                                .toPriceEstimationResult()
                        )
                    )
                }

                is ApiResult.ApiError -> priceEstimation.k(
                    UIState(
                        status = UIState.Status.ERROR,
                        message = response.response?.message ?: "Server Error"
                    )
                )

                is ApiResult.NetworkError -> priceEstimation.k(
                    UIState(
                        status = UIState.Status.ERROR,
                        message = "Network error"
                    )
                )

                is ApiResult.UnknownError -> priceEstimation.k(
                    UIState(
                        status = UIState.Status.ERROR,
                        message = "Unknown error"
                    )
                )
            }
        }
    }

    /**
     * Loads the protection options offered with the order.
     */
    fun getProtections() {
        protections.k(UIState(status = UIState.Status.LOADING))
        viewModelScope.launch {
            when (val response = useCase.getProtections()) {
                is ApiResult.Success -> response.response.result?.let {
                    protections.k(
                        UIState(
                            status = UIState.Status.SUCCESS,
                            data = it.data.map(ProtectionItem::toProtection)
                        )
                    )
                }

                is ApiResult.ApiError -> protections.k(
                    UIState(
                        status = UIState.Status.ERROR,
                        message = response.response?.message ?: "Server Error"
                    )
                )

                is ApiResult.NetworkError -> protections.k(
                    UIState(
                        status = UIState.Status.ERROR,
                        message = "Network error"
                    )
                )

                is ApiResult.UnknownError -> protections.k(
                    UIState(
                        status = UIState.Status.ERROR,
                        message = "Unknown error"
                    )
                )
            }
        }
    }

    /**
     * Loads reservation settings through carUseCase, the only call in this class that uses it.
     */
    fun getReservationConfiguration() {
        reservationConfiguration.k(UIState(status = UIState.Status.LOADING))
        viewModelScope.launch {
            when (val response = carUseCase.getReservationConfiguration()) {
                is ApiResult.Success -> response.response.result?.let {
                    // The response result is converted with toReservationConfiguration before
                    // being stored.
                    reservationConfiguration.k(
                        UIState(
                            status = UIState.Status.SUCCESS,
                            data = it.toReservationConfiguration()
                        )
                    )
                }

                is ApiResult.ApiError -> reservationConfiguration.k(
                    UIState(
                        status = UIState.Status.ERROR,
                        errorType = response.response?.error?.type
                            ?: FinishOrderErrorType.GENERAL_ERROR.type,
                        message = response.response?.error?.message ?: "Server Error"
                    )
                )

                is ApiResult.NetworkError -> reservationConfiguration.k(
                    UIState(
                        status = UIState.Status.ERROR,
                        message = "Network error"
                    )
                )

                is ApiResult.UnknownError -> reservationConfiguration.k(
                    UIState(
                        status = UIState.Status.ERROR,
                        message = "Unknown error"
                    )
                )
            }
        }
    }

    /**
     * Passes the voucher code and the price unchanged to orderUseCase, so the caller must supply
     * the price the voucher is checked against.
     */
    fun redeemVoucher(code: String, price: Int) {
        redeemResult.k(UIState(status = UIState.Status.LOADING))
        viewModelScope.launch {
            when (val response = orderUseCase.redeemVoucher(code, price)) {
                is ApiResult.Success -> response.response.result?.let {
                    redeemResult.k(
                        UIState(
                            status = UIState.Status.SUCCESS,
                            data = it
                        )
                    )
                }

                is ApiResult.ApiError -> redeemResult.k(
                    UIState(
                        status = UIState.Status.ERROR,
                        errorType = response.response?.error?.type
                            ?: FinishOrderErrorType.GENERAL_ERROR.type,
                        message = response.response?.message ?: "Server Error"
                    )
                )

                is ApiResult.NetworkError -> redeemResult.k(
                    UIState(
                        status = UIState.Status.ERROR,
                        message = "Network error"
                    )
                )

                is ApiResult.UnknownError -> redeemResult.k(
                    UIState(
                        status = UIState.Status.ERROR,
                        message = "Unknown error"
                    )
                )
            }
        }
    }
}
