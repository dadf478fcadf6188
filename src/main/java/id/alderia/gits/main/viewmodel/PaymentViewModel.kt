/*
 * Turns payment and order API calls into UI states that screens observe through StateLiveData
 * fields. Each public method first sets its own field to LOADING, then launches a coroutine in
 * viewModelScope that calls PaymentUseCase or OrderUseCase. It maps the ApiResult to SUCCESS with
 * a domain model or to ERROR with a message. A method writes only its own field, so a screen
 * watches the field that matches the call it made. checkAdditionalPayment,
 * periodicallyCheckAdditionalPayment and getAdditionalPayment make the same use-case call but
 * publish to three separate fields, so their observers never see each other's results.
 */
package id.alderia.gits.main.viewmodel

import android.app.Application
import android.content.Context
import androidx.lifecycle.viewModelScope
import id.gits.core.helper.coroutine.CoroutineContextProvider
import id.alderia.gits.main.domain.order.model.Order
import id.alderia.gits.main.domain.payment.model.AdditionalPayment
import id.alderia.gits.main.domain.payment.model.Payment
import id.alderia.gits.main.domain.payment.model.PaymentCard
import id.alderia.gits.ui.util.UIState
import kc.ApiResult
import kotlinx.coroutines.launch
import mapper.toOrder
import mapper.toOrderTrip
import id.alderia.gits.extensions.toRupiahFormat as formatRupiah
import ordermodel.OrderTrip
import qv.PaymentTotal
import id.gits.core.base.BaseVM as BaseViewModel
import usecase.OrderUseCase
import sv.AddCardResult
import tv.PaymentUseCase
import x.toAdditionalPayment
import x.toPayment
import x.toPaymentCard
import livedata.StateLiveData

/**
 * The context is cast to Application before it reaches the base class. Passing an Activity or any
 * other non-Application Context throws ClassCastException when the view model is built. The two
 * use cases split the calls: card and additional-payment calls go to useCase, while order detail,
 * trip and payment total go to orderUseCase.
 */
class PaymentViewModel(
    context: Context,
    coroutineContextProvider: CoroutineContextProvider,
    val useCase: PaymentUseCase,
    val orderUseCase: OrderUseCase
) : BaseViewModel(context as Application, coroutineContextProvider) {

    /**
     * Filled only by getPaymentMethodList. A null server list becomes an ERROR here, but an empty
     * list is a SUCCESS with no items.
     */
    val paymentMethods = StateLiveData<UIState<List<Payment>>>()
    /**
     * Holds one payment method from getPaymentMethod, separate from the list in paymentMethods, so
     * loading a detail never blanks the list.
     */
    val paymentDetail = StateLiveData<UIState<Payment>>()
    /**
     * getCardList puts the mapped cards in the first list of the pair and always sets the second
     * list to emptyList(). An observer reading the second list from this class gets no cards.
     */
    val cardList = StateLiveData<UIState<Pair<List<PaymentCard>, List<PaymentCard>>>>()
    /**
     * Written only by payOrderAdditional. It holds the result of paying, not of checking, which
     * goes to the three check fields below.
     */
    val additionalPayment = StateLiveData<UIState<AdditionalPayment>>()
    /**
     * deleteCardState and setPrimaryCardState carry Unit on success because both methods ignore
     * the response body. Only the status tells the screen whether the call worked.
     */
    val deleteCardState = StateLiveData<UIState<Unit>>()
    val setPrimaryCardState = StateLiveData<UIState<Unit>>()
    /**
     * On success it holds the payment and callback URLs from addNewCard. A URL that was null on
     * the server arrives here as an empty string.
     */
    val addCardState = StateLiveData<UIState<AddCardResult>>()
    /**
     * Built field by field in getPaymentTotal rather than by a mapper, with every amount defaulted
     * to zero.
     */
    val paymentTotal = StateLiveData<UIState<PaymentTotal>>()
    val orderDetail = StateLiveData<UIState<Order>>()
    val orderTrip = StateLiveData<UIState<OrderTrip>>()
    /**
     * checkAdditionalPaymentState, periodicCheckState and getAdditionalPaymentState all carry the
     * same mapped result of useCase.getAdditionalPayment. Each one is written by a different
     * method.
     */
    val checkAdditionalPaymentState = StateLiveData<UIState<AdditionalPayment>>()
    val periodicCheckState = StateLiveData<UIState<AdditionalPayment>>()
    val getAdditionalPaymentState = StateLiveData<UIState<AdditionalPayment>>()

    /**
     * A failed payment is never retried here. Each failure leaves ERROR with a message in
     * additionalPayment, and sending the request again is up to the caller.
     */
    fun payOrderAdditional(orderId: String, paymentMethodId: String) {
        // LOADING is set synchronously, before the coroutine starts. An observer therefore sees
        // loading even if the request finishes on the next frame, and a new call hides any earlier
        // ERROR at once.
        additionalPayment.value = UIState(UIState.Status.LOADING, null)
        viewModelScope.launch {
            // Only the four result kinds below are handled. Any other ApiResult subtype would
            // leave the field stuck on LOADING, because the when is a statement with no else
            // branch.
            when (val response = useCase.payOrderAdditional(orderId, paymentMethodId)) {
                is ApiResult.Success -> {
                    // A Success whose result is null counts as a failure. The envelope's own
                    // message is shown, and "Server Error" is used if that message is null too.
                    val data = response.data.result
                    if (data != null) {
                        additionalPayment.value =
                            UIState(UIState.Status.SUCCESS, data.toAdditionalPayment())
                    } else {
                        additionalPayment.value = UIState(
                            UIState.Status.ERROR,
                            null,
                            message = response.data.message ?: "Server Error"
                        )
                    }
                }

                is ApiResult.NetworkError -> {
                    // NetworkError and UnknownError get fixed texts, and nothing from the response
                    // reaches the user.
                    additionalPayment.value =
                        UIState(UIState.Status.ERROR, null, message = "Network error")
                }

                is ApiResult.UnknownError -> {
                    additionalPayment.value =
                        UIState(UIState.Status.ERROR, null, message = "Unknown error")
                }

                is ApiResult.ApiError -> {
                    // The message is read from the parsed error body. A missing body, a missing
                    // error or a missing message all fall back to "Server Error".
                    additionalPayment.value = UIState(
                        UIState.Status.ERROR,
                        null,
                        message = response.body?.error?.message ?: "Server Error"
                    )
                }
            }
        }
    }

    /**
     * Same API as checkAdditionalPayment but updates periodicCheckState.
     */
    fun periodicallyCheckAdditionalPayment(orderId: String) {
        // One call makes one request and sets the state once. Nothing here repeats it, so the
        // polling interval and the stop condition belong to the caller.
        periodicCheckState.value = UIState(UIState.Status.LOADING, null)
        viewModelScope.launch {
            when (val response = useCase.getAdditionalPayment(orderId)) {
                is ApiResult.Success -> {
                    val data = response.data.result
                    if (data != null) {
                        // The same null-result and error-message rules as payOrderAdditional
                        // apply, only the target field differs.
                        periodicCheckState.value =
                            UIState(UIState.Status.SUCCESS, data.toAdditionalPayment())
                    } else {
                        periodicCheckState.value = UIState(
                            UIState.Status.ERROR,
                            null,
                            message = response.data.message ?: "Server Error"
                        )
                    }
                }

                is ApiResult.NetworkError -> {
                    periodicCheckState.value =
                        UIState(UIState.Status.ERROR, null, message = "Network error")
                }

                is ApiResult.UnknownError -> {
                    periodicCheckState.value =
                        UIState(UIState.Status.ERROR, null, message = "Unknown error")
                }

                is ApiResult.ApiError -> {
                    periodicCheckState.value = UIState(
                        UIState.Status.ERROR,
                        null,
                        message = response.body?.error?.message ?: "Server Error"
                    )
                }
            }
        }
    }

    /**
     * On success, any data in the response is dropped. The card list is not reloaded either, so a
     * screen that shows which card is primary must call getCardList again.
     */
    fun setPrimaryCard(cardId: String) {
        setPrimaryCardState.value = UIState(UIState.Status.LOADING, null)
        viewModelScope.launch {
            when (val response = useCase.setPrimaryCard(cardId)) {
                is ApiResult.Success -> {
                    // The success state carries Unit, so observers test the status, not the data.
                    setPrimaryCardState.value = UIState(UIState.Status.SUCCESS, Unit)
                }

                is ApiResult.NetworkError -> {
                    setPrimaryCardState.value =
                        UIState(UIState.Status.ERROR, null, message = "Network error")
                }

                is ApiResult.UnknownError -> {
                    setPrimaryCardState.value =
                        UIState(UIState.Status.ERROR, null, message = "Unknown error")
                }

                is ApiResult.ApiError -> {
                    setPrimaryCardState.value = UIState(
                        UIState.Status.ERROR,
                        null,
                        message = response.body?.error?.message ?: "Server Error"
                    )
                }
            }
        }
    }

    /**
     * Takes no card data. The server returns URLs for an outside card-entry flow, and the card
     * appears in cardList only after getCardList is called again.
     */
    fun addNewCard() {
        addCardState.value = UIState(UIState.Status.LOADING, null)
        viewModelScope.launch {
            when (val response = useCase.addNewCard()) {
                is ApiResult.Success -> {
                    val data = response.data.result
                    if (data != null) {
                        // A null paymentUrl or callbackUrl becomes "", so a SUCCESS can still hold
                        // empty URLs. A consumer that opens paymentUrl needs to test it for
                        // emptiness, not for null.
                        addCardState.value = UIState(
                            UIState.Status.SUCCESS,
                            AddCardResult(data.paymentUrl ?: "", data.callbackUrl ?: "")
                        )
                    } else {
                        addCardState.value = UIState(
                            UIState.Status.ERROR,
                            null,
                            message = response.data.message ?: "Server Error"
                        )
                    }
                }

                is ApiResult.NetworkError -> {
                    addCardState.value =
                        UIState(UIState.Status.ERROR, null, message = "Network error")
                }

                is ApiResult.UnknownError -> {
                    addCardState.value =
                        UIState(UIState.Status.ERROR, null, message = "Unknown error")
                }

                is ApiResult.ApiError -> {
                    addCardState.value = UIState(
                        UIState.Status.ERROR,
                        null,
                        message = response.body?.error?.message ?: "Server Error"
                    )
                }
            }
        }
    }

    /**
     * Uses the same request and the same mapping as getAdditionalPayment. Only the target field
     * differs, so one screen's check does not fire another screen's observer.
     */
    fun checkAdditionalPayment(orderId: String) {
        checkAdditionalPaymentState.value = UIState(UIState.Status.LOADING, null)
        viewModelScope.launch {
            when (val response = useCase.getAdditionalPayment(orderId)) {
                is ApiResult.Success -> {
                    val data = response.data.result
                    if (data != null) {
                        checkAdditionalPaymentState.value =
                            UIState(UIState.Status.SUCCESS, data.toAdditionalPayment())
                    } else {
                        checkAdditionalPaymentState.value = UIState(
                            UIState.Status.ERROR,
                            null,
                            message = response.data.message ?: "Server Error"
                        )
                    }
                }

                is ApiResult.NetworkError -> {
                    checkAdditionalPaymentState.value =
                        UIState(UIState.Status.ERROR, null, message = "Network error")
                }

                is ApiResult.UnknownError -> {
                    checkAdditionalPaymentState.value =
                        UIState(UIState.Status.ERROR, null, message = "Unknown error")
                }

                is ApiResult.ApiError -> {
                    checkAdditionalPaymentState.value = UIState(
                        UIState.Status.ERROR,
                        null,
                        message = response.body?.error?.message ?: "Server Error"
                    )
                }
            }
        }
    }

    /**
     * Does not remove the card from cardList. The list keeps showing the deleted card until
     * getCardList runs again.
     */
    fun deleteCard(cardId: String) {
        deleteCardState.value = UIState(UIState.Status.LOADING, null)
        viewModelScope.launch {
            when (val response = useCase.deleteCard(cardId)) {
                is ApiResult.Success -> {
                    // Success means only that the call returned ApiResult.Success, and no body
                    // field is checked.
                    deleteCardState.value = UIState(UIState.Status.SUCCESS, Unit)
                }

                is ApiResult.NetworkError -> {
                    deleteCardState.value =
                        UIState(UIState.Status.ERROR, null, message = "Network error")
                }

                is ApiResult.UnknownError -> {
                    deleteCardState.value =
                        UIState(UIState.Status.ERROR, null, message = "Unknown error")
                }

                is ApiResult.ApiError -> {
                    deleteCardState.value = UIState(
                        UIState.Status.ERROR,
                        null,
                        message = response.body?.error?.message ?: "Server Error"
                    )
                }
            }
        }
    }

    /**
     * Each of the three additional-payment fetchers turns a null result into ERROR. An order with
     * no additional payment therefore shows as an error state unless the server sends a non-null
     * result.
     */
    fun getAdditionalPayment(orderId: String) {
        getAdditionalPaymentState.value = UIState(UIState.Status.LOADING, null)
        viewModelScope.launch {
            when (val response = useCase.getAdditionalPayment(orderId)) {
                is ApiResult.Success -> {
                    val data = response.data.result
                    if (data != null) {
                        getAdditionalPaymentState.value =
                            UIState(UIState.Status.SUCCESS, data.toAdditionalPayment())
                    } else {
                        getAdditionalPaymentState.value = UIState(
                            UIState.Status.ERROR,
                            null,
                            message = response.data.message ?: "Server Error"
                        )
                    }
                }

                is ApiResult.NetworkError -> {
                    getAdditionalPaymentState.value =
                        UIState(UIState.Status.ERROR, null, message = "Network error")
                }

                is ApiResult.UnknownError -> {
                    getAdditionalPaymentState.value =
                        UIState(UIState.Status.ERROR, null, message = "Unknown error")
                }

                is ApiResult.ApiError -> {
                    getAdditionalPaymentState.value = UIState(
                        UIState.Status.ERROR,
                        null,
                        message = response.body?.error?.message ?: "Server Error"
                    )
                }
            }
        }
    }

    /**
     * Differs from the other fetchers: a null result list is not an error here, so a Success
     * always ends in SUCCESS. For example, a null list gives SUCCESS with ([], []).
     */
    fun getCardList() {
        cardList.value = UIState(UIState.Status.LOADING, null)
        viewModelScope.launch {
            when (val response = useCase.getCards()) {
                is ApiResult.Success -> {
                    // Each server card is mapped with toPaymentCard and the server's order is
                    // kept. A null result list is an empty one.
                    val data = response.data.result.orEmpty().map {
                        it.toPaymentCard()
                    }

                    // The pair's second element is fixed to an empty list, so only the first
                    // element carries server data.
                    cardList.value =
                        UIState(UIState.Status.SUCCESS, data to emptyList())
                }

                is ApiResult.NetworkError -> {
                    cardList.value = UIState(UIState.Status.ERROR, null, message = "Network error")
                }

                is ApiResult.UnknownError -> {
                    cardList.value = UIState(UIState.Status.ERROR, null, message = "Unknown error")
                }

                is ApiResult.ApiError -> {
                    cardList.value = UIState(
                        UIState.Status.ERROR,
                        null,
                        message = response.body?.error?.message ?: "Server Error"
                    )
                }
            }
        }
    }

    /**
     * The argument is passed to orderUseCase unchanged, and no check or parsing is done here. An
     * empty string is sent as is.
     */
    fun getOrderDetail(orderIdOrBookingId: String) {
        orderDetail.value = UIState(UIState.Status.LOADING, null)
        viewModelScope.launch {
            when (val response = orderUseCase.getOrderDetail(orderIdOrBookingId)) {
                is ApiResult.Success -> {
                    val data = response.data.result
                    if (data != null) {
                        // Mapping goes through the toOrder extension. Fields it cannot fill depend
                        // on that mapper, not on this method.
                        orderDetail.value =
                            UIState(UIState.Status.SUCCESS, data.toOrder())
                    } else {
                        orderDetail.value = UIState(
                            UIState.Status.ERROR,
                            null,
                            message = response.data.message ?: "Server Error"
                        )
                    }
                }

                is ApiResult.NetworkError -> {
                    orderDetail.value = UIState(UIState.Status.ERROR, null, message = "Network error")
                }

                is ApiResult.UnknownError -> {
                    orderDetail.value = UIState(UIState.Status.ERROR, null, message = "Unknown error")
                }

                is ApiResult.ApiError -> {
                    orderDetail.value = UIState(
                        UIState.Status.ERROR,
                        null,
                        message = response.body?.error?.message ?: "Server Error"
                    )
                }
            }
        }
    }

    /**
     * Follows the same state sequence as getOrderDetail but writes orderTrip, so trip and detail
     * can load at the same time without overwriting each other.
     */
    fun getOrderTrip(orderId: String) {
        orderTrip.value = UIState(UIState.Status.LOADING, null)
        viewModelScope.launch {
            when (val response = orderUseCase.getOrderTrip(orderId)) {
                is ApiResult.Success -> {
                    val data = response.data.result
                    if (data != null) {
                        orderTrip.value =
                            UIState(UIState.Status.SUCCESS, data.toOrderTrip())
                    } else {
                        orderTrip.value = UIState(
                            UIState.Status.ERROR,
                            null,
                            message = response.data.message ?: "Server Error"
                        )
                    }
                }

                is ApiResult.NetworkError -> {
                    orderTrip.value = UIState(UIState.Status.ERROR, null, message = "Network error")
                }

                is ApiResult.UnknownError -> {
                    orderTrip.value = UIState(UIState.Status.ERROR, null, message = "Unknown error")
                }

                is ApiResult.ApiError -> {
                    orderTrip.value = UIState(
                        UIState.Status.ERROR,
                        null,
                        message = response.body?.error?.message ?: "Server Error"
                    )
                }
            }
        }
    }

    /**
     * paymentId may be null and is forwarded to the use case as is. Whatever a null id fetches is
     * decided there, and the result still lands in paymentDetail.
     */
    fun getPaymentMethod(paymentId: String?) {
        paymentDetail.value = UIState(UIState.Status.LOADING, null)
        viewModelScope.launch {
            // Two quick calls with different ids both write paymentDetail. The response that
            // arrives last wins, even if it belongs to the earlier id.
            when (val response = useCase.getPaymentMethod(paymentId)) {
                is ApiResult.Success -> {
                    val data = response.data.result
                    if (data != null) {
                        paymentDetail.value =
                            UIState(UIState.Status.SUCCESS, data.toPayment())
                    } else {
                        paymentDetail.value = UIState(
                            UIState.Status.ERROR,
                            null,
                            message = response.data.message ?: "Server Error"
                        )
                    }
                }

                is ApiResult.NetworkError -> {
                    paymentDetail.value = UIState(UIState.Status.ERROR, null, message = "Network error")
                }

                is ApiResult.UnknownError -> {
                    paymentDetail.value = UIState(UIState.Status.ERROR, null, message = "Unknown error")
                }

                is ApiResult.ApiError -> {
                    paymentDetail.value = UIState(
                        UIState.Status.ERROR,
                        null,
                        message = response.body?.error?.message ?: "Server Error"
                    )
                }
            }
        }
    }

    /**
     * The optional map keeps null as null. For example, a null list becomes ERROR with the
     * envelope message, while [] becomes SUCCESS with an empty list, which is the reverse of how
     * getCardList treats null.
     */
    fun getPaymentMethodList() {
        paymentMethods.value = UIState(UIState.Status.LOADING, null)
        viewModelScope.launch {
            when (val response = useCase.getPaymentMethods()) {
                is ApiResult.Success -> {
                    // The server's order is kept, and each item is converted with toPayment.
                    val data = response.data.result?.map {
                        it.toPayment()
                    }

                    if (data != null) {
                        paymentMethods.value = UIState(UIState.Status.SUCCESS, data)
                    } else {
                        paymentMethods.value = UIState(
                            UIState.Status.ERROR,
                            null,
                            message = response.data.message ?: "Server Error",
                        )
                    }
                }

                is ApiResult.NetworkError -> {
                    paymentMethods.value = UIState(UIState.Status.ERROR, null, message = "Network error")
                }

                is ApiResult.UnknownError -> {
                    paymentMethods.value = UIState(UIState.Status.ERROR, null, message = "Unknown error")
                }

                is ApiResult.ApiError -> {
                    paymentMethods.value = UIState(
                        UIState.Status.ERROR,
                        null,
                        message = response.body?.error?.message ?: "Server Error"
                    )
                }
            }
        }
    }

    /**
     * The amounts come from orderUseCase, not the payment use case, and are turned into
     * display-ready values here.
     */
    fun getPaymentTotal(orderId: String) {
        paymentTotal.value = UIState(UIState.Status.LOADING, null)
        viewModelScope.launch {
            when (val response = orderUseCase.getPaymentTotal(orderId)) {
                is ApiResult.Success -> {
                    // Only a null result is an error. A result whose amounts are all null still
                    // succeeds, with every number set to 0.0.
                    val data = response.data.result
                    if (data != null) {
                        paymentTotal.value =
                            UIState(
                                UIState.Status.SUCCESS,
                                PaymentTotal(
                                    depositAmount = (data.depositAmount ?: 0.0).toDouble(),
                                    depositAmountFormatted = (data.depositAmount ?: 0.0).toDouble().formatRupiah(),
                                    totalAmount = (data.totalAmount ?: 0.0).toDouble(),
                                    totalAmountFormatted = (data.totalAmount ?: 0.0).toDouble().formatRupiah(),
                                    outstandingAmount = (data.outstandingAmount ?: 0.0).toDouble(),
                                    outstandingAmountFormatted = (data.outstandingAmount ?: 0.0).toDouble().formatRupiah(),
                                    isNeedPaymentAfterOrder = (data.outstandingAmount ?: 0.0).toDouble() > 0.0
                                )
                            )
                    } else {
                        // As elsewhere, a missing envelope message shows "Server Error".
                        paymentTotal.value = UIState(
                            UIState.Status.ERROR,
                            null,
                            message = response.data.message ?: "Server Error"
                        )
                    }
                }

                is ApiResult.NetworkError -> {
                    // The fixed network text gives no detail about the failure. A caller that
                    // wants to retry has to call getPaymentTotal again, which first resets the
                    // field to LOADING.
                    paymentTotal.value =
                        UIState(UIState.Status.ERROR, null, message = "Network error")
                }

                is ApiResult.UnknownError -> {
                    paymentTotal.value =
                        UIState(UIState.Status.ERROR, null, message = "Unknown error")
                }

                is ApiResult.ApiError -> {
                    // A server-supplied error message takes priority over the fallback, so the
                    // text shown can change with the server response.
                    paymentTotal.value = UIState(
                        UIState.Status.ERROR,
                        null,
                        message = response.body?.error?.message ?: "Server Error"
                    )
                }
            }
        }
    }
}
