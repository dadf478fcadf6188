package id.alderia.gits.dashboard.ui.profile.ui.feedback.domain

import result.ApiResult

class FeedbackUseCase(
    private val feedBackRepository: FeedbackRepository,
) {
    /**
     * Maps to Success only when the call succeeded and carried data; a success with null data
     * becomes Error with the response message.
     */
    suspend fun getMyReview(id: Int): ApiResult<Review> {
        return feedBackRepository.getMyReview(id).let {
            if (it.isSuccess && it.data != null) ApiResult.Success(it.data) else ApiResult.Error(it.message)
        }
    }

    suspend fun getOwnerReview(id: Int): ApiResult<Review> {
        return feedBackRepository.getOwnerReview(id).let {
            if (it.isSuccess && it.data != null) ApiResult.Success(it.data) else ApiResult.Error(it.message)
        }
    }

}
