/*
 * Hides the ratingAndReview view of the fragment's booking detail binding when invoked with true,
 * and leaves it unchanged on false.
 */
package id.alderia.gits.mybooking.ui.mybooking.presentation

import android.view.View
import id.alderia.gits.mybooking.databinding.BelsalorFragmentBookingDetailBinding

internal class MyBookingDetailBelsaLorFragmentNavigateToRatingAndReviewClosure1x1(
  private val fragment: MyBookingDetailBelsaLorFragment
) : Function1<Boolean, Unit> {

  override fun invoke(hide: Boolean) {
    if (hide) {
      (fragment.viewBinding as BelsalorFragmentBookingDetailBinding).ratingAndReview.visibility = View.GONE
    }
  }
}
