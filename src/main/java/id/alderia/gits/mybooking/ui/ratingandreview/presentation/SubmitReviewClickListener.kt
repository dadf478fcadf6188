package id.alderia.gits.mybooking.ui.ratingandreview.presentation

import android.view.View
import id.alderia.gits.api.model.Rating
import id.alderia.gits.extensions.showToast
import utils.StringUtils

class SubmitReviewClickListener(val sheet: RatingAndReviewBottomSheet) :
    View.OnClickListener {
    override fun onClick(v: View) {
        with(sheet) {
            // Ratings are truncated to whole numbers, so any value below 1 becomes 0 and counts as
            // unrated.
            val r1 = binding.ratingCleanliness.rating.toInt()
            val r2 = binding.ratingService.rating.toInt()
            val r3 = binding.ratingDriver.rating.toInt()
            val r4 = binding.ratingOwnerResponds.rating.toInt()
            val r5 = binding.ratingValueForMoney.rating.toInt()
            val description = binding.edtReview.text.toString()
            // The review is sent only when all five categories are non-zero; the description text
            // may be empty.
            if (r1 != 0 && r2 != 0 && r3 != 0 && r4 != 0 && r5 != 0) {

                val rating = Rating()
                rating.cleanliness = r1
                rating.service = r2
                rating.driver = r3
                rating.respond = r4
                rating.valueForMoney = r5

                viewModel.requestBody.rating = rating
                viewModel.requestBody.review = description

                // A null bookingId is sent as an empty string, while orderId is passed as it
                // stands.
                val transactionId = StringUtils.orDefault(bookingId, "")
                // A null orderId is sent as the literal string "null".
                val orderId = orderId.toString()

                viewModel.sendReviewV2(transactionId, orderId)
            } else {
                this.showToast("Mohon isi rating terlebih dahulu")
            }
        }

    }
}
