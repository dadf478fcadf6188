/*
 * Wraps ReviewService so callers can fetch or submit bus-travel reviews without building headers.
 * Each call adds a bearer token read from PreferenceStore and a fixed api_key value, then returns
 * the service's NetworkResponse unchanged.
 */
package id.alderia.gits.pritadex.ui.review.repository

import com.haroldadmin.cnradapter.NetworkResponse
import id.alderia.gits.api.model.bustravelreview.DorreRoReviewRequest
import id.alderia.gits.api.model.BaseResponseV2
import id.alderia.gits.api.model.bustravelreview.DorreRoReviewResponse
import id.alderia.gits.pritadex.ui.review.service.ReviewService
import id.alderia.gits.network.ErrorResponse
import prefs.PreferenceStore

class ReviewRepositoryImpl(
    private val reviewService: ReviewService,
    private val preferences: PreferenceStore
) : ReviewRepository {
    /**
     * The stored token is read on the first call and then reused for as long as this instance
     * lives.
     */
    private val tokenProvider = lazy {
        "Bearer ${preferences.preferences.getString("token", "")}"
    }

    override suspend fun fetchReviews(
        orderID: String
    ): NetworkResponse<DorreRoReviewResponse, ErrorResponse> {
        // The orderID is passed through unchanged as the URL path segment.
        return reviewService.getReview(
            tokenProvider.value,
            "Basic YOUR_API_KEY",
            orderID
        )
    }

    override suspend fun insertReview(
        request: DorreRoReviewRequest
    ): NetworkResponse<BaseResponseV2, ErrorResponse> {
        return reviewService.insertReview(
            tokenProvider.value,
            "Basic YOUR_API_KEY",
            request
        )
    }
}
