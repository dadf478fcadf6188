/*
 * Passed to the rating sheet as its result callback. A true result hides the detail screen's
 * rating-and-review button, and false changes nothing.
 */
package id.alderia.gits.mybooking.ui.mybooking.presentation

import android.view.View
import id.alderia.gits.mybooking.databinding.MybookingDetailFragmentBinding

class RatingAndReviewVisibilityCallback(private val fragment: MyBookingDetailFragment) : Function1<Boolean, Unit> {
    override fun invoke(isRatingReviewFinished: Boolean) {
        if (isRatingReviewFinished) {
            (fragment.viewBinding as MybookingDetailFragmentBinding).ratingAndReview.apply {
                visibility = View.GONE
            }
        }
    }
}
