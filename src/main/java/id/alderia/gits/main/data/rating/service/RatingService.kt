/*
 * Retrofit interface for the reviews endpoint, where GET reads an order's reviews and POST submits
 * a rating, both sending Authorization and api_key headers.
 */
package id.alderia.gits.main.data.rating.service

import id.alderia.gits.api.model.document.BaseResponse
import id.alderia.gits.main.data.rating.response.RatingResponse
import id.alderia.gits.network.ErrorResponse
import kc.ApiResult
import ou.PostRatingRequest
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

interface RatingService {

    /**
     * Retrofit leaves order_id out of the query string when it is null.
     */
    @GET("reviews")
    suspend fun getRating(
        @Header("Authorization") token: String?,
        @Header("api_key") apiKey: String?,
        @Query("order_id") orderId: String?
    ): ApiResult<BaseResponse<RatingResponse>, ErrorResponse>

    /**
     * Sends postRatingRequest as the request body, and the success payload is typed as a plain
     * String.
     */
    @POST("reviews")
    suspend fun postRating(
        @Header("Authorization") token: String?,
        @Header("api_key") apiKey: String?,
        @Body postRatingRequest: PostRatingRequest?
    ): ApiResult<BaseResponse<String>, ErrorResponse>
}
