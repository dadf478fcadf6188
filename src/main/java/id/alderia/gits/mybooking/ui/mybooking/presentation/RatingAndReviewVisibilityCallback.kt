package id.alderia.gits.mybooking.ui.mybooking.presentation

import android.view.View

/**
 * Only hides the button; false leaves its current visibility unchanged.
 */
class RatingAndReviewVisibilityCallback(private val fragment: MyBookingDetailFragment) : Function1<Boolean, Unit> {
    override fun invoke(isRatingReviewFinished: Boolean) {
        if (isRatingReviewFinished) {
            fragment.viewBinding.ratingAndReview.apply {
                visibility = View.GONE
            }
        }
    }
}
