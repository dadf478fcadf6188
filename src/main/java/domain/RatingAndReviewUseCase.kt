package domain

/**
 * Rates and reviews a finished booking through [repository].
 */
class RatingAndReviewUseCase(val repository: RatingAndReviewRepository)
