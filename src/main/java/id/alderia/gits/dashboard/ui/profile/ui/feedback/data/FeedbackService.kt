/*
 * Declares the Retrofit endpoints for the paged customer and owner review lists. Each takes the
 * full Authorization header value and a page number, and wraps the reply in NetworkResponse with
 * ErrorResponse as the error body.
 */
package id.alderia.gits.dashboard.ui.profile.ui.feedback.data

import com.haroldadmin.cnradapter.NetworkResponse
import id.alderia.gits.dashboard.ui.profile.ui.feedback.data.model.ReviewResponseV2
import id.alderia.gits.network.ErrorResponse
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query

interface FeedbackService {
    /**
     * The header must already carry its scheme; the repository passes "Bearer " plus the token.
     */
    @GET("reviews/customer")
    suspend fun getMyReviewV2(
        @Header("Authorization") bearerToken: String,
        @Query("page") page: Int
    ): NetworkResponse<ReviewResponseV2, ErrorResponse>

    @GET("reviews/owner")
    suspend fun getOwnerReviewV2(
        @Header("Authorization") bearerToken: String,
        @Query("page") page: Int
    ): NetworkResponse<ReviewResponseV2, ErrorResponse>
}
