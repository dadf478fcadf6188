/*
 * Posts a booking's review through CarRentalService. It adds the key held in the private companion
 * to the caller's token, transaction id, body and order id.
 */
package domain

import id.alderia.gits.api.model.PostReviewsRequestBodyV2
import id.alderia.gits.api.service.CarRentalService

/**
 * Sends a booking's rating and review (POST reviews/add-review/{transaction_id}).
 */
class RatingAndReviewRepository(private val service: CarRentalService) {

    suspend fun postReview(token: String, transactionId: String, body: PostReviewsRequestBodyV2, orderId: String) =
        service.postReviewsV2(token, API_KEY, transactionId, body, orderId)

    private companion object {
        const val API_KEY = "Basic YOUR_API_KEY"
    }
}
