package id.alderia.gits.carrental.ui.cardetail.presentation

import android.view.View
import rentalinfo.RentalInfoSheet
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
                // The sheet (the rental's reviews, as the V2 detail shows them) opens only once
                // the reviews are loaded. If create returns null, nothing is shown.
                if (mReviews == null) return
                RentalInfoSheet.create(
                    mReviews,
                    fragment.viewModel.rentalData?.rentalName,
                    stringOrDefault(fragment.rentalId, ""),
                    "car_rental"
                )?.let { bottomSheet ->
                    bottomSheet.show(
                        fragment.childFm,
                        bottomSheet.tag
                    )
                }
            }
            0 -> fragment.changeBookingDetailChangeDateDialog()
            else -> fragment.onBackPressed()
        }
    }
}
