package id.alderia.gits.carrental.ui.cardetail.presentation

import kotlinx.coroutines.withContext

/**
 * The response is handled in the main context, where the review state is written; the request itself runs in the caller's
 * context.
 */
internal suspend fun CarDetailVM.getRentalReview(rentalId: String, page: Int) {
    val response = carDetailUseCase.getRentalReviews(authToken, rentalId, page)
    withContext(coroutineContextProvider.main()) {
        CarDetailVMGetRentalReviewClosure1x1(this@getRentalReview, response).invoke(this)
    }
}
