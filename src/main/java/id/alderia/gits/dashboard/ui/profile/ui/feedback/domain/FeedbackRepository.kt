package id.alderia.gits.dashboard.ui.profile.ui.feedback.domain

import response.ApiResponse

/**
 * Both calls take a numeric id and return the raw response wrapper.
 */
interface FeedbackRepository {
    suspend fun getMyReview(id: Int): ApiResponse<Review>
    suspend fun getOwnerReview(id: Int): ApiResponse<Review>
}
