/*
 * Declares the Retrofit endpoints for bus-travel reviews: a GET that looks up a review by order
 * and a POST that creates one. Both take their Authorization and api_key headers from the caller.
 * They return NetworkResponse, so HTTP and network failures come back as values, with error bodies
 * parsed as ErrorResponse.
 */
package id.alderia.gits.pritadex.ui.review.service

import com.haroldadmin.cnradapter.NetworkResponse
import id.alderia.gits.api.model.bustravelreview.DorreRoReviewRequest
import id.alderia.gits.api.model.BaseResponseV2
import id.alderia.gits.api.model.bustravelreview.DorreRoReviewResponse
import id.alderia.gits.network.ErrorResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path

interface ReviewService {
    @GET("reviews/bus-travel/order/{order_id}")
    suspend fun getReview(
        @Header("Authorization")
        token: String,
        @Header("api_key")
        apiKey: String,
        @Path(value = "order_id")
        orderID: String
    ): NetworkResponse<DorreRoReviewResponse, ErrorResponse>

    /**
     * The request object is sent as the request body.
     */
    @POST("reviews/bus-travel/order")
    suspend fun insertReview(
        @Header("Authorization")
        token: String,
        @Header("api_key")
        apiKey: String,
        @Body
        pritaDexInsertReviewRequest: DorreRoReviewRequest
    ): NetworkResponse<BaseResponseV2, ErrorResponse>
}
