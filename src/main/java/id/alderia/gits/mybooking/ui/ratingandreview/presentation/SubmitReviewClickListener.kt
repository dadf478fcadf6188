/*
 * Checks the five star ratings in the review sheet. If all five are set, it copies them and the
 * written review into the view model's request body and asks the view model to send the review.
 * Otherwise it shows a toast and sends nothing.
 */
package id.alderia.gits.mybooking.ui.ratingandreview.presentation

import android.view.View
import id.alderia.gits.api.model.Rating
import id.alderia.gits.extensions.showToast
import utils.StringUtils

class SubmitReviewClickListener(val sheet: RatingAndReviewBottomSheet) :
    View.OnClickListener {
    override fun onClick(v: View) {
        with(sheet) {
            // Each rating is cut down to a whole number, so 3.5 stars becomes 3 and a lone half
            // star becomes 0, which the check below treats as not rated.
            val cleanlinessRating = binding.ratingCleanliness.rating.toInt()
            val serviceRating = binding.ratingService.rating.toInt()
            val driverRating = binding.ratingDriver.rating.toInt()
            val respondRating = binding.ratingOwnerResponds.rating.toInt()
            val valueForMoneyRating = binding.ratingValueForMoney.rating.toInt()
            val description = binding.edtReview.text.toString()
            if (cleanlinessRating != 0 && serviceRating != 0 && driverRating != 0 && respondRating != 0 && valueForMoneyRating != 0) {

                val rating = Rating()
                rating.cleanliness = cleanlinessRating
                rating.service = serviceRating
                rating.driver = driverRating
                rating.respond = respondRating
                rating.valueForMoney = valueForMoneyRating

                // The request body on the view model is filled in place before sendReviewV2 runs,
                // and that call receives only the two ids as arguments.
                viewModel.requestBody.rating = rating
                viewModel.requestBody.review = description

                val transactionId = StringUtils.orDefault(bookingId, "")
                val orderId = orderId.toString()

                viewModel.sendReviewV2(transactionId, orderId)
            } else {
                this.showToast("Mohon isi rating terlebih dahulu")
            }
        }

    }
}
