/*
 * Declares Retrofit calls for a car rental's paged reviews, its terms and posting a review. Each
 * call is a suspend function that returns a NetworkResponse, so HTTP and network failures come
 * back as values (the error body parsed as ErrorResponse) rather than as thrown exceptions.
 */
package id.alderia.gits.api.service

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

import com.haroldadmin.cnradapter.NetworkResponse

import id.alderia.gits.api.model.GlobalResultResponseV2
import id.alderia.gits.api.model.PostReviewsRequestBodyV2
import id.alderia.gits.api.model.RentalPolicyResponse
import id.alderia.gits.api.model.rentalreview.RentalReviewResponse
import id.alderia.gits.network.ErrorResponse

interface CarRentalService {

    /**
     * placeId fills the rental-id path segment despite its name; page selects which page of
     * reviews is returned.
     */
    @GET("rentals/{rental-id}/reviews")
    suspend fun getRentalReview(
        @Header("Authorization") token: String?,
        @Header("api_key") api_key: String?,
        @Path("rental-id") placeId: String?,
        @Query("page") page: Int
    ): NetworkResponse<RentalReviewResponse, ErrorResponse>

    /**
     * Returns the rental's policy terms; the rentalId path value must be non-null, because
     * Retrofit rejects null path arguments.
     */
    @GET("rentals/{rental-id}/terms")
    suspend fun getPolicyV2(
        @Header("Authorization") token: String?,
        @Header("api_key") api_key: String?,
        @Path("rental-id") rentalId: String?,
    ): NetworkResponse<RentalPolicyResponse, ErrorResponse>

    /**
     * The transaction id goes in the path and the order id goes in the query string, while the
     * review content is serialized as the JSON body.
     */
    @POST("reviews/add-review/{transaction_id}")
    suspend fun postReviewsV2(
        @Header("Authorization") token: String?,
        @Header("api_key") api_key: String?,
        @Path("transaction_id") transactionId: String?,
        @Body postReviewsRequestBodyV2: PostReviewsRequestBodyV2,
        @Query("order_id") orderId: String?
    ): NetworkResponse<GlobalResultResponseV2, ErrorResponse>
}
