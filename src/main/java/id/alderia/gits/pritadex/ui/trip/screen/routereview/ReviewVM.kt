/*
 * Fetches one page of route reviews through TripUseCase and publishes the outcome on reviewState.
 * getTripReview sets the loading state at once, then in viewModelScope turns each NetworkResponse
 * kind into a success or error state.
 */
package id.alderia.gits.pritadex.ui.trip.screen.routereview

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.haroldadmin.cnradapter.NetworkResponse

import id.gits.core.helper.other.SingleLiveEvent
import id.alderia.gits.pritadex.ui.trip.response.TripReviewResponse
import id.alderia.gits.ui.util.UIState

import javax.inject.Inject

import kotlinx.coroutines.launch

import usecase.TripUseCase

class ReviewVM @Inject constructor(private val tripUseCase: TripUseCase): ViewModel() {
    val reviewState = SingleLiveEvent<UIState<TripReviewResponse.TripReviewResult>>()
    /**
     * Sent as the limit of each request, so one page holds at most 10 reviews.
     */
    val pageSize = 10

    fun getTripReview(routeId: String, page: Int) {
        // Set before the coroutine starts, so observers see loading before any result.
        reviewState.value = UIState.loading()
        viewModelScope.launch {
            when (val response = tripUseCase.getTripReview(routeId = routeId, page = page, limit = pageSize)) {
                is NetworkResponse.Success -> {
                    val data = response.body
                    // If the body has no result, the published value is null rather than a success
                    // state.
                    reviewState.value = data.result?.let { UIState.success(it) }
                }

                is NetworkResponse.NetworkError -> {
                    reviewState.value = UIState.error("Network error")
                }

                is NetworkResponse.ServerError -> {
                    val errorResponse = response.body
                    // Uses the server body's message when there is one, otherwise "Server Error".
                    reviewState.value = UIState.error(errorResponse?.message ?: "Server Error")
                }

                is NetworkResponse.UnknownError -> {
                    reviewState.value = UIState.error("Unknown error")
                }
            }
        }
    }
}
