/*
 * Fetches one order's detail, fetches the ratings for an order and posts a new rating, each
 * through the rating use case. Each public method sets its own LiveData to LOADING, launches a
 * coroutine in viewModelScope and maps the ApiResult to SUCCESS or ERROR. The three methods share
 * no state, so a screen can call them in any order. Repeated calls to one method each launch a
 * coroutine, and whichever finishes last sets the final value.
 */
package id.alderia.gits.main.viewmodel

import android.app.Application
import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import aw.RatingUseCase
import id.gits.core.helper.coroutine.CoroutineContextProvider
import id.alderia.gits.main.domain.order.model.Order
import id.alderia.gits.ui.util.UIState
import kc.ApiResult
import kotlinx.coroutines.launch
import mapper.toOrder
import ou.PostRatingRequest
import id.gits.core.base.BaseVM as BaseViewModel
import y3.RatingValueParser
import zv.RatingDataModel
import zv.RatingItemModel

class RatingViewModel (
    context: Context,
    coroutineContextProvider: CoroutineContextProvider,
    private val ratingUseCase: RatingUseCase
) :BaseViewModel(context as Application, coroutineContextProvider){
    /**
     * There is one LiveData per operation, so a loading or error state from one request never
     * overwrites another request's state.
     */
    val orderDetailState = MutableLiveData<UIState<Order>>()
    val ratingsState = MutableLiveData<UIState<List<RatingItemModel>>>()
    val postRatingState = MutableLiveData<UIState<String>>()

    fun getOrderDetail(orderIdOrBookingId: String) {
        orderDetailState.value = UIState(UIState.Status.LOADING, null)
        viewModelScope.launch {
            when (val result = ratingUseCase.getOrderDetail(orderIdOrBookingId)) {
                is ApiResult.Success -> {
                    // The order is converted with toOrder only when the response result is
                    // non-null. A null result leaves the state at LOADING.
                    result.data.result?.let { orders ->
                        val detail = orders.toOrder()
                        orderDetailState.value = UIState(UIState.Status.SUCCESS, detail)
                    }
                }
                is ApiResult.NetworkError -> {
                    orderDetailState.value = UIState(UIState.Status.ERROR, null, 0, "Network error", null)
                }
                is ApiResult.UnknownError -> {
                    orderDetailState.value = UIState(UIState.Status.ERROR, null, 0, "Unknown error", null)
                }
                is ApiResult.ApiError -> {
                    // Here the message is read one level deeper, from error.error, than in the
                    // protection and statement view models. It falls back to "Server Error" when
                    // any link in that chain is null.
                    orderDetailState.value = UIState(UIState.Status.ERROR, null,
                        0, result.error?.error?.message ?: "Server Error", null)
                }
            }
        }
    }

    fun getRating(orderId: String) {
        ratingsState.value = UIState(UIState.Status.LOADING, null)
        viewModelScope.launch {
            when (val result = ratingUseCase.getRating(orderId)) {
                is ApiResult.Success -> {
                    // Each nullable response field is replaced with a default so the UI model
                    // holds no nulls. For example, a rating with no reviewerName and no
                    // reviewValue becomes reviewerName "" and reviewValue 0.0. The ratings and
                    // ratingDataItem lists are mapped without a null check, so the code expects
                    // both to be non-null.
                    result.data.result?.let { ratingResponse ->
                        val ratingsList = ratingResponse.ratings.map { rating ->
                            RatingItemModel(
                                reviewId = rating.reviewId ?: "",
                                orderId = rating.orderId ?: "",
                                reviewerId = rating.reviewerId ?: "",
                                reviewerName = rating.reviewerName ?: "",
                                comment = rating.comment ?: "",
                                carId = rating.carId ?: "",
                                carType = rating.carType ?: "",
                                carPlateNo = rating.carPlateNo ?: "",
                                userId = rating.userId ?: "",
                                reviewValue = rating.reviewValue?.toDouble() ?: 0.0,
                                createdAt = rating.createdAt ?: "",
                                updatedAt = rating.updatedAt ?: "",
                                ratingDataModel = rating.ratingDataItem.map {
                                    // The type falls back to an empty string. The raw value is
                                    // converted through RatingValueParser.parse rather than passed
                                    // on as it is.
                                    RatingDataModel(
                                        type = it.type ?: "",
                                        value = RatingValueParser.parse(it.value)
                                    )
                                }
                            )
                        }
                        // The order of the response is kept, and an empty ratings list still
                        // produces SUCCESS with an empty list.
                        ratingsState.value = UIState(UIState.Status.SUCCESS, ratingsList)
                    }
                }
                is ApiResult.NetworkError -> {
                    ratingsState.value = UIState(UIState.Status.ERROR, null, 0, "Network error", null)
                }
                is ApiResult.UnknownError -> {
                    ratingsState.value = UIState(UIState.Status.ERROR, null, 0, "Unknown error", null)
                }
                is ApiResult.ApiError -> {
                    ratingsState.value = UIState(
                        UIState.Status.ERROR, null, 0,
                        result.error?.error?.message ?: "Server Error", null
                    )
                }
            }
        }
    }

    /**
     * The request may be null and is passed to the use case unchanged. This method adds no
     * validation of its own.
     */
    fun postRating(postRatingRequest: PostRatingRequest?) {
        postRatingState.value = UIState(UIState.Status.LOADING, null)
        viewModelScope.launch {
            when (val result = ratingUseCase.postRating(postRatingRequest)) {
                is ApiResult.Success -> {
                    result.data.result?.let {
                        // On success the non-null result is published as the SUCCESS data. A null
                        // result leaves the state at LOADING.
                        postRatingState.value = UIState(UIState.Status.SUCCESS, it)
                    }
                }
                is ApiResult.NetworkError -> {
                    postRatingState.value = UIState(UIState.Status.ERROR, null, 0, "Network error", null)
                }
                is ApiResult.UnknownError -> {
                    postRatingState.value = UIState(UIState.Status.ERROR, null, 0, "Unknown error", null)
                }
                is ApiResult.ApiError -> {
                    postRatingState.value = UIState(
                        UIState.Status.ERROR, null, 0, result.error?.error?.message ?: "Server Error", null
                    )
                }
            }
        }
    }
}
