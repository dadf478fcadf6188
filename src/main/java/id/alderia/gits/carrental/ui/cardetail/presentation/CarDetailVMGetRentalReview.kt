package id.alderia.gits.carrental.ui.cardetail.presentation

import kotlinx.coroutines.withContext

/**
 * Only the response handling moves to the io() context; the request itself runs in the caller's
 * context.
 */
internal suspend fun CarDetailVM.getRentalReview(rentalId: String, page: Int) {
    val response = carDetailUseCase.getRentalReviews(authToken, rentalId, page)
    withContext(coroutineContextProvider.io()) {
        handleRentalReviews(response)
    }
}
