/*
 * Loads and submits reviews: each call first publishes a loading state, then runs one repository
 * request in viewModelScope and maps the NetworkResponse to a success or error UIState. Fetching
 * and inserting report through separate fields, so both can be observed without one result
 * overwriting the other.
 */
package id.alderia.gits.pritadex.ui.review.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import pritadex.review.holder.ReviewRepositoryHolder
import com.haroldadmin.cnradapter.NetworkResponse
import id.gits.core.helper.other.SingleLiveEvent
import id.alderia.gits.api.model.bustravelreview.DorreRoReviewRequest
import id.alderia.gits.api.model.BaseResponseV2
import id.alderia.gits.api.model.bustravelreview.DorreRoReviewResponse
import id.alderia.gits.ui.util.UIState
import kotlinx.coroutines.launch

class ReviewViewModel(val useCase : ReviewRepositoryHolder) : ViewModel() {
    val reviewState = SingleLiveEvent<UIState<DorreRoReviewResponse>>()
    val insertReviewState = SingleLiveEvent<UIState<BaseResponseV2>>()

    fun getReview(orderId: String){
        // Loading is set synchronously, before the coroutine starts, so observers see it ahead of
        // any result.
        reviewState.value = UIState.loading()
        viewModelScope.launch {
            // viewModelScope runs on the main dispatcher, so the value assignments below stay on
            // the main thread, and the request is cancelled when the ViewModel is cleared.
            when(val state = useCase.reviewRepository.fetchReviews(orderId)){
                is NetworkResponse.Success -> {
                    reviewState.value = UIState.success(state.body)
                }
                is NetworkResponse.NetworkError -> {
                    // Only a server error carries a body with a message to show; other failures
                    // get fixed text, and a missing body or message falls back to "Server Error".
                    reviewState.value = UIState.error("Network error")
                }
                is NetworkResponse.ServerError -> reviewState.value = UIState.error(state.body?.message ?: "Server Error")
                is NetworkResponse.UnknownError -> reviewState.value = UIState.error("Unknown error")
            }
        }
    }

    /**
     * orderId goes into the request as given, null included.
     */
    fun insertReview(rating : Int, orderId : String?, description: String){
        val request = DorreRoReviewRequest(
            orderId = orderId,
            description = description,
            rating = rating
        )
        insertReviewState.value = UIState.loading()
        viewModelScope.launch {
            when(val state = useCase.reviewRepository.insertReview(request)){
                is NetworkResponse.Success -> {
                    insertReviewState.value = UIState.success(state.body)
                }
                is NetworkResponse.NetworkError -> {
                    insertReviewState.value = UIState.error("Network error")
                }
                is NetworkResponse.ServerError -> insertReviewState.value = UIState.error(state.body?.message ?: "Server Error")
                is NetworkResponse.UnknownError -> insertReviewState.value = UIState.error("Unknown error")
            }
        }
    }
}
