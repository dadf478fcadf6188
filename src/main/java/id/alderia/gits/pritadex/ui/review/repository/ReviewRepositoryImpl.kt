package id.alderia.gits.pritadex.ui.review.repository

import com.haroldadmin.cnradapter.NetworkResponse
import id.alderia.gits.pritadex.ui.review.model.PritaDexInsertReviewRequest
import id.alderia.gits.pritadex.ui.review.model.PritaDexInsertReviewResponse
import id.alderia.gits.pritadex.ui.review.model.PritaDexReviewResponse
import id.alderia.gits.pritadex.ui.review.service.ReviewService
import id.alderia.gits.network.ErrorResponse
import prefs.PreferenceStore

class ReviewRepositoryImpl(
    private val reviewService: ReviewService,
    private val preferences: PreferenceStore
) : ReviewRepository {
    /**
     * The token is read on the first request and then reused for this instance. A token stored
     * afterwards is not seen until a new repository is created.
     */
    private val tokenProvider = lazy {
        "Bearer ${preferences.preferences.getString("token", "")}"
    }

    /**
     * Both calls send the same bearer token and api_key value. Failures come back inside the
     * NetworkResponse result.
     */
    override suspend fun fetchReviews(
        orderID: String
    ): NetworkResponse<PritaDexReviewResponse, ErrorResponse> {
        return reviewService.getReview(
            tokenProvider.value,
            "Basic YOUR_API_KEY",
            orderID
        )
    }

    override suspend fun insertReview(
        request: PritaDexInsertReviewRequest
    ): NetworkResponse<PritaDexInsertReviewResponse, ErrorResponse> {
        return reviewService.insertReview(
            tokenProvider.value,
            "Basic YOUR_API_KEY",
            request
        )
    }
}
