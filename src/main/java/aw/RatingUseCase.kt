package aw

import id.alderia.gits.api.model.document.BaseResponse
import id.alderia.gits.network.ErrorResponse
import kc.ApiResult
import ou.PostRatingRequest
import rating.RatingRepository
import usecase.OrderUseCase

/** What RatingViewModel runs: the rated order's detail (GET orders/{id}), its reviews and a new rating. */
class RatingUseCase(private val ratingRepository: RatingRepository, private val orderUseCase: OrderUseCase) {
    suspend fun getOrderDetail(orderIdOrBookingId: String) = orderUseCase.getOrderDetail(orderIdOrBookingId)
    suspend fun getRating(orderId: String) = ratingRepository.getRating(orderId)

    /** The view model hands its request on as it has it; without one nothing is sent. */
    suspend fun postRating(request: PostRatingRequest?): ApiResult<BaseResponse<String>, ErrorResponse> =
        request?.let { ratingRepository.postRating(it) } ?: ApiResult.UnknownError(null)
}
