package id.alderia.gits.dashboard.ui.profile.ui.feedback.domain

import D7.ApiResult
import id.alderia.gits.dashboard.ui.profile.ui.feedback.data.model.ReviewResponseV2

class FeedbackUseCase(
    private val feedBackRepository: FeedbackRepository,
) {
    /**
     * Hands on the repository's result; the view model reads the page from its data, which is
     * null when the call failed.
     */
    suspend fun getMyReview(id: Int): ApiResult<ReviewResponseV2?> = feedBackRepository.getMyReview(id)

    suspend fun getOwnerReview(id: Int): ApiResult<ReviewResponseV2?> = feedBackRepository.getOwnerReview(id)

}
