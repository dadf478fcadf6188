/*
 * Loads one page of the user's customer or owner reviews through FeedbackService and turns each
 * network outcome into an ApiResult holding a message, success flag, code and data. Both fetch
 * methods send the same lazily built Authorization header and share one mapping, so they report
 * results in the same way.
 */
package id.alderia.gits.dashboard.ui.profile.ui.feedback.data

import D7.ApiResult
import prefs.PreferenceStore
import com.haroldadmin.cnradapter.NetworkResponse
import id.alderia.gits.dashboard.ui.profile.ui.feedback.data.model.ReviewResponseV2
import id.alderia.gits.dashboard.ui.profile.ui.feedback.domain.FeedbackRepository
import id.alderia.gits.network.ErrorResponse

class FeedbackRepositoryImpl(
    private val service: FeedbackService,
    private val preferences: PreferenceStore
): FeedbackRepository {
    /**
     * Read from preferences on first use and then cached, so a token stored later is not seen by
     * this instance.
     */
    private val bearerToken by lazy {
        "Bearer ${preferences.get<String>("token")}"
    }

    /**
     * The page number is passed to the query unchanged.
     */
    override suspend fun getMyReview(page: Int): ApiResult<ReviewResponseV2?> {
        val response = service.getMyReviewV2(bearerToken, page)
        return mapReviewResponse(response)
    }

    override suspend fun getOwnerReview(page: Int): ApiResult<ReviewResponseV2?> {
        val response = service.getOwnerReviewV2(bearerToken, page)
        return mapReviewResponse(response)
    }

    /**
     * Success always gives code 200 and an empty message. Transport failures give -1 and the
     * exception's message, or its localized message. Server errors keep their HTTP code, or 500
     * when none is given; for example, a 404 whose body says "Not found" becomes ApiResult("Not
     * found", false, 404).
     */
    private fun mapReviewResponse(response: NetworkResponse<ReviewResponseV2, ErrorResponse>): ApiResult<ReviewResponseV2?> =
        when(response){
            is NetworkResponse.Success -> ApiResult("", true, 200, data = response.body)
            is NetworkResponse.NetworkError -> {
                ApiResult(response.error.message ?: response.error.localizedMessage, false, -1, data = null)
            }
            is NetworkResponse.ServerError -> ApiResult(response.body?.message ?: "Server Error", false, response.code ?: 500, data = null)
            is NetworkResponse.UnknownError -> ApiResult("Unknown Error", false, -1, data = null)
        }
}
