/*
 * Reads and posts ratings through the rating service, attaching the stored token as a bearer
 * credential and a fixed API key to each call and returning the service's result unchanged.
 */
package id.alderia.gits.main.data.rating.repository

import id.alderia.gits.api.model.document.BaseResponse
import id.alderia.gits.main.data.rating.response.RatingResponse
import id.alderia.gits.main.data.rating.service.RatingService
import id.alderia.gits.network.ErrorResponse
import kc.ApiResult
import rating.RatingRepository
import ou.PostRatingRequest as RatingRequest
import prefs.PreferenceStore as AppPreferences

internal class RatingRepositoryImpl(
    private val service: RatingService,
    private val preferences: AppPreferences
) : RatingRepository {
    /**
     * Cached on first use for this instance's lifetime; both calls share it, so a token stored
     * later is not seen.
     */
    private val bearerToken by lazy { "Bearer " + preferences.sharedPreferences.getString("token", "") }

    /**
     * The ratingId argument is sent as the service's orderId.
     */
    override suspend fun getRating(ratingId: String): ApiResult<BaseResponse<RatingResponse>, ErrorResponse> {
        return service.getRating(
            token = bearerToken,
            apiKey = "Basic <API_KEY>",
            orderId = ratingId
        )
    }

    override suspend fun postRating(request: RatingRequest): ApiResult<BaseResponse<String>, ErrorResponse> {
        return service.postRating(
            token = bearerToken,
            apiKey = "Basic <API_KEY>",
            postRatingRequest = request
        )
    }
}
