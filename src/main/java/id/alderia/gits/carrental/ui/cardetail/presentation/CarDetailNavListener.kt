package id.alderia.gits.carrental.ui.cardetail.presentation

import android.view.View
import rentalreview.RentalReviewBottomSheet
import utils.StringUtils.stringOrDefault

/**
 * action 1 opens rental reviews, 0 opens the change-date dialog, and any other value goes back.
 */
internal class CarDetailNavListener(
    private val fragment: CarDetailFragment,
    private val action: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {

        when (action) {

            1 -> {
                var mReviews = fragment.rentalReview
                // The sheet is shown only when both reviews and a token are present. If
                // newInstance returns null, nothing is shown.
                if (mReviews == null) return
                fragment.token?.let {
                    RentalReviewBottomSheet.newInstance(
                        mReviews,
                        it,
                        stringOrDefault(fragment.rentalId, ""),
                        "car_rental"
                    )?.let { bottomSheet ->
                        bottomSheet.show(
                            fragment.childFm,
                            bottomSheet.tag
                        )
                    }
                }
            }
            0 -> fragment.showChangeDateDialog()
            else -> fragment.onBackPressed()
        }
    }
}
