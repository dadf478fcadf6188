/*
 * Routes a click on the airport transfer booking detail screen to one of four actions, chosen by
 * the integer code given at construction. Code 0 opens the rating sheet, 1 navigates back, 2 opens
 * the full info screen, and any other code opens the contact screen. Each action reads the
 * fragment's detail view model LiveData at click time. Booking data must therefore already be
 * loaded for the arguments to be filled.
 */
package id.alderia.gits.mybooking.ui.mybooking.presentation

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import id.alderia.gits.extensions.navigationModule
import id.alderia.gits.mybooking.R
import id.alderia.gits.mybooking.ui.ratingandreview.presentation.RatingAndReviewBottomSheet
import utils.StringUtils

/**
 * Click listener for the airport transfer booking detail actions.
 */
class BelsaLorClickListener(
    private val fragment: MyBookingDetailBelsaLorFragment,
    private val action: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (action) {
            0 -> showRatingAndReview()
            1 -> fragment.navigateBack()
            2 -> showSeeFullInfoClick()
            else -> navigateContactUs()
        }
    }

    private fun showRatingAndReview() {
        val bookingId: String? = fragment.getDetailViewModel().bookingDataLiveData.value?.bookingNo
        // Without a booking number the click does nothing, and the rating sheet stays closed.
        if (bookingId != null) {
            val carType: String = StringUtils.orDefault(
                fragment.getDetailViewModel().airportDetailLiveData.value?.data?.result?.car,
                ""
            )
            val placeCode: String =
                StringUtils.orDefault(
                    fragment.getDetailViewModel().airportDetailLiveData.value?.data?.result
                        ?.rentalName,
                    ""
                )
            // The province id is always sent empty, and the rental name is passed in the place
            // code slot.
            val provinceId: String = ""
            val orderId: String? = fragment.getDetailViewModel().orderIdLiveData.value
            val callback = MyBookingDetailBelsaLorFragmentNavigateToRatingAndReviewClosure1x1(fragment)
            RatingAndReviewBottomSheet.openSheet(
                fragment,
                bookingId,
                carType,
                provinceId,
                placeCode,
                orderId,
                callback
            )
        }
    }

    private fun showSeeFullInfoClick() {
        // Unlike the rating action, null booking and order ids go into the bundle as they are, so
        // the full info screen can receive missing arguments.
        val bookingId: String? = fragment.getDetailViewModel().bookingDataLiveData.value?.bookingNo
        val orderId: String? = fragment.getDetailViewModel().orderIdLiveData.value
        fragment.findNavController().navigate(
            R.id.myBookingDetailBelsaLorFullInfoFragment,
            bundleOf(
                "booking_no" to bookingId,
                "order_id" to orderId
            )
        )
    }

    /**
     * The contact activity is named by package and class strings, so a renamed or moved activity
     * fails only when the click runs.
     */
    private fun navigateContactUs() {
        (fragment.requireActivity() as AppCompatActivity).navigationModule(
            "id.alderia.gits",
            "dashboard.ui.profile.ui.contact.ContactActivity",
            false,
            0,
            MyBookingDetailBelsaLorFragmentNavigateToContactUsInlinedNavigationModuleDefaultClosure()
        )
    }
}
