package id.alderia.gits.dashboard.ui.profile.ui.feedback.domain

import D7.ApiResult
import id.alderia.gits.dashboard.ui.profile.ui.feedback.data.model.ReviewResponseV2

/**
 * Both calls take a page number and return the repository's result.
 */
interface FeedbackRepository {
    suspend fun getMyReview(id: Int): ApiResult<ReviewResponseV2?>
    suspend fun getOwnerReview(id: Int): ApiResult<ReviewResponseV2?>
}
