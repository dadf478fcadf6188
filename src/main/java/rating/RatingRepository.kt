/*
 * Declares reading a rating by its id and posting a new one. Both return an ApiResult with a
 * BaseResponse on success and an ErrorResponse on failure.
 */
package rating

import id.alderia.gits.api.model.document.BaseResponse
import id.alderia.gits.main.data.rating.response.RatingResponse
import id.alderia.gits.network.ErrorResponse
import kc.ApiResult
import ou.PostRatingRequest

/** An instant car order's reviews (implemented by main.data.rating.repository.RatingRepositoryImpl). */
interface RatingRepository {
    suspend fun getRating(ratingId: String): ApiResult<BaseResponse<RatingResponse>, ErrorResponse>
    /**
     * On success the data is a plain String.
     */
    suspend fun postRating(request: PostRatingRequest): ApiResult<BaseResponse<String>, ErrorResponse>
}
