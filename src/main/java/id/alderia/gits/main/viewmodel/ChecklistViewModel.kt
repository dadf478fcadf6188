/*
 * Drives the return-checklist flow: each public method first sets its own SingleLiveEvent to
 * LOADING, then runs one ChecklistUseCase call in viewModelScope and turns the ApiResult into a
 * SUCCESS or ERROR UIState on that same event. Network and unknown failures carry fixed messages,
 * while server errors carry the server's message, or "Server Error" when it has none.
 * completeFinishOrder and completeOrder both publish to completeResult, so overlapping calls
 * report on one event. When a call succeeds but the response holds a null result, nothing is
 * published after LOADING.
 */
package id.alderia.gits.main.viewmodel

import android.app.Application
import android.content.Context
import androidx.lifecycle.viewModelScope
import kc.ApiResult
import id.gits.core.base.BaseVM as BaseViewModel
import model.ChecklistItem
import id.alderia.gits.checklist.RequestOrderCompleteCarChecklist
import id.alderia.gits.checklist.RequestOrderCompleteCheckList
import id.astra.adp.alderia.R
import id.gits.core.helper.coroutine.CoroutineContextProvider
import id.alderia.gits.api.model.document.BaseResponse
import id.alderia.gits.main.data.checklist.response.ChecklistResponse
import id.alderia.gits.main.data.order.response.OrderItem
import id.alderia.gits.main.data.order.response.OrderTripItem
import id.alderia.gits.main.domain.order.model.Order
import id.alderia.gits.ui.util.UIState
import kotlinx.coroutines.launch
import id.gits.core.helper.other.SingleLiveEvent
import location.LocationUtils
import orderrequest.CompleteOrderRequest as OrderFinishCompleteParam
import ordermodel.OrderTrip
import usecase.ChecklistUseCase

/**
 * The context is cast to Application for the base class, so passing any other Context, such as an
 * Activity, throws ClassCastException at construction.
 */
class ChecklistViewModel(
    context: Context,
    coroutineContextProvider: CoroutineContextProvider,
    val useCase: ChecklistUseCase,
    ) : BaseViewModel(context as Application, coroutineContextProvider) {

    /**
     * Shared by completeFinishOrder and completeOrder; observers get LOADING, then SUCCESS with
     * Unit or an ERROR state.
     */
    val completeResult = SingleLiveEvent<UIState<Unit>>()

    fun completeFinishOrder(orderFinishCompleteParam: OrderFinishCompleteParam) {
        // Set before launch so observers see LOADING synchronously, ahead of the request's
        // outcome.
        completeResult.value = UIState(status = UIState.Status.LOADING)
        // viewModelScope runs on the main dispatcher, so each later assignment to a LiveData value
        // below happens on the main thread as .value requires, and the job is cancelled when the
        // ViewModel is cleared.
        viewModelScope.launch {
            val result = useCase.completeFinishOrder(orderFinishCompleteParam)

            when (result) {
                is ApiResult.Success -> {
                    // Success
                    completeResult.value = UIState(status = UIState.Status.SUCCESS, data = Unit)
                }
                // when network isn't reached
                is ApiResult.NetworkError -> {
                    completeResult.value = UIState(
                        status = UIState.Status.ERROR,
                        message = "Network error"
                    )
                }
                // when other exception happens
                is ApiResult.UnknownError -> {
                    completeResult.value = UIState(
                        status = UIState.Status.ERROR,
                        message = "Unknown error"
                    )
                }
                // when the server returns an error response
                is ApiResult.ApiError -> {
                    val message = result.response?.error?.message ?: "Server Error"

                    // Unlike the other error branches, this one fills errorCode and errorMessage
                    // instead of message, so observers must read those fields; a missing error
                    // type becomes code 0.
                    completeResult.value = UIState(
                        status = UIState.Status.ERROR,
                        errorCode = result.response?.error?.type?.toInt() ?: 0,
                        errorMessage = message
                    )
                }
            }
        }
    }

    /** A refusal of completing the trip: its error type and message (CarChecklistActivity decides where it leads). */
    val orderError = SingleLiveEvent<Pair<Int, String?>>()

    /**
     * Completing the ended trip with the return checklist (the checklist screen's call): a refusal goes to
     * [orderError], other failures and the success to [completeResult].
     */
    fun completeOrder(
        phoneCheckList: RequestOrderCompleteCheckList,
        orderId: String,
        carChecklist: RequestOrderCompleteCarChecklist,
        checklist: Map<Any, Any>
    ) {
        // Same LOADING start as completeFinishOrder, on the same completeResult event.
        completeResult.value = UIState(status = UIState.Status.LOADING)
        viewModelScope.launch {
            // The copy keeps every field of phoneCheckList except carChecklists, which is replaced
            // by the checklist map; the order id and car checklist go with it in one request.
            val result = useCase.completeFinishOrder(
                OrderFinishCompleteParam(orderId, phoneCheckList.copy(carChecklists = checklist), carChecklist)
            )
            // In this method a server refusal never touches completeResult, so after an ApiError
            // completeResult stays at LOADING and only orderError fires, with the error type (0 if
            // missing) and message.
            when (result) {
                is ApiResult.Success -> completeResult.value = UIState(status = UIState.Status.SUCCESS, data = Unit)
                is ApiResult.ApiError -> orderError.value =
                    Pair(result.response?.error?.type?.toInt() ?: 0, result.response?.error?.message ?: "Server Error")
                is ApiResult.NetworkError -> completeResult.value = UIState(status = UIState.Status.ERROR, message = "Network error")
                is ApiResult.UnknownError -> completeResult.value = UIState(status = UIState.Status.ERROR, message = "Unknown error")
            }
        }
    }

    /**
     * On success holds the server's checklist items followed by one extra select-all entry.
     */
    val checklistResult = SingleLiveEvent<UIState<List<ChecklistItem>>>()

    fun getChecklist() {
        // Calling this again resets checklistResult to LOADING and fetches the whole list anew.
        checklistResult.value = UIState(status = UIState.Status.LOADING)
        viewModelScope.launch {
            val result = useCase.getChecklist()

            when (result) {
                is ApiResult.Success -> {
                    // Success
                    val data = (result.response as BaseResponse<*>).result as ChecklistResponse?

                    data?.let {
                        // Each server item maps description to title and label to desc, and any
                        // null item or field becomes an empty string; a null list becomes empty,
                        // so the select-all entry is always last. Example: three server items give
                        // four entries, the fourth with id "".
                        val checklist = it.checklistItems?.map { item ->
                            ChecklistItem(
                                id = item?.checklistId ?: "",
                                title = item?.description ?: "",
                                desc = item?.label ?: ""
                            )
                        }.orEmpty() + ChecklistItem("", getApplication<Application>().getString(R.string.label_select_all), "")

                        // Published even when the server list is empty or null, in which case the
                        // only entry is the select-all item.
                        checklistResult.value =
                            UIState(status = UIState.Status.SUCCESS, data = checklist)
                    }
                }
                // when network isn't reached
                is ApiResult.NetworkError -> {
                    checklistResult.value = UIState(
                        status = UIState.Status.ERROR,
                        message = "Network error"
                    )
                }
                // when other exception happens
                is ApiResult.UnknownError -> {
                    checklistResult.value = UIState(
                        status = UIState.Status.ERROR,
                        message = "Unknown error"
                    )
                }
                // when the server returns an error response
                is ApiResult.ApiError -> {
                    val message = result.response?.error?.message ?: "Server Error"

                    checklistResult.value = UIState(
                        status = UIState.Status.ERROR,
                        message = message
                    )
                }
            }
        }
    }


    /**
     * On success holds the trip converted by LocationUtils.toOrderTrip from the response's
     * OrderTripItem.
     */
    val orderTripResult = SingleLiveEvent<UIState<OrderTrip>>()

    fun getOrderTrip(orderId: String) {
        // orderTripResult and orderDetailResult are separate events, so loading the trip and the
        // order detail at the same time does not mix their states.
        orderTripResult.value = UIState(status = UIState.Status.LOADING)
        viewModelScope.launch {
            val result = useCase.getOrderTrip(orderId)

            when (result) {
                is ApiResult.Success -> {
                    // Success
                    val data = (result.response as BaseResponse<*>).result as OrderTripItem?
                    data?.let {
                        orderTripResult.value = UIState(
                            status = UIState.Status.SUCCESS,
                            data = LocationUtils.toOrderTrip(it)
                        )
                    }
                }
                // when network isn't reached
                is ApiResult.NetworkError -> {
                    orderTripResult.value = UIState(
                        status = UIState.Status.ERROR,
                        message = "Network error"
                    )
                }
                // when other exception happens
                is ApiResult.UnknownError -> {
                    orderTripResult.value = UIState(
                        status = UIState.Status.ERROR,
                        message = "Unknown error"
                    )
                }
                // when the server returns an error response
                is ApiResult.ApiError -> {
                    val message = result.response?.error?.message ?: "Server Error"

                    orderTripResult.value = UIState(
                        status = UIState.Status.ERROR,
                        message = message
                    )
                }
            }
        }
    }


    /**
     * On success holds the order converted by LocationUtils.toOrder from the response's OrderItem;
     * errors carry only message, not errorCode.
     */
    val orderDetailResult = SingleLiveEvent<UIState<Order>>()

    fun getOrderDetail(orderId: String) {
        orderDetailResult.value = UIState(status = UIState.Status.LOADING)
        viewModelScope.launch {
            val result = useCase.getOrderDetail(orderId)

            when (result) {
                is ApiResult.Success -> {
                    // Success
                    val data = (result.response as BaseResponse<*>).result as OrderItem?
                    data?.let {
                        orderDetailResult.value = UIState(
                            status = UIState.Status.SUCCESS,
                            data = LocationUtils.toOrder(it)
                        )
                    }
                }
                // when network isn't reached
                is ApiResult.NetworkError -> {
                    orderDetailResult.value = UIState(
                        status = UIState.Status.ERROR,
                        message = "Network error"
                    )
                }
                // when other exception happens
                is ApiResult.UnknownError -> {
                    orderDetailResult.value = UIState(
                        status = UIState.Status.ERROR,
                        message = "Unknown error"
                    )
                }
                // when the server returns an error response
                is ApiResult.ApiError -> {
                    val message = result.response?.error?.message ?: "Server Error"

                    orderDetailResult.value = UIState(
                        status = UIState.Status.ERROR,
                        message = message
                    )
                }
            }
        }
    }
}
