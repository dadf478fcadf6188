package pritadex.review.holder

import id.alderia.gits.pritadex.ui.review.repository.ReviewRepository

// Helper class to hold the repository instance

class ReviewRepositoryHolder(
    val reviewRepository: ReviewRepository
)
