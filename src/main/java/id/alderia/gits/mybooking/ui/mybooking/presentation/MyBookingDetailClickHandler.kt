/*
 * Dispatches the secondary links of the booking detail screen by the integer action: rating and
 * review, the rental order detail, contact us and the insurance info page. The first two build
 * their arguments from the fragment's view model live data at click time. The last two start
 * activities in other modules by naming a base package and a class path as strings through
 * navigationModule, each with its own callback.
 */
package id.alderia.gits.mybooking.ui.mybooking.presentation

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.findNavController
import id.alderia.gits.extensions.navigationModule
import id.alderia.gits.mybooking.ui.ratingandreview.presentation.RatingAndReviewBottomSheet

class MyBookingDetailClickHandler(
    val fragment: MyBookingDetailFragment,
    val action: Int
): View.OnClickListener {
    override fun onClick(v: View?) {
        when(action) {
            0 -> {
                // The sheet opens only once a transaction id has loaded; missing car or rental
                // fields are passed as empty strings, so the sheet always gets non-null text.
                fragment.viewModel.transactionLiveData.value?.data?.id?.let { transactionId ->
                    val res = fragment.viewModel.myBookingDetailLiveData.value?.data?.result
                    val car = res?.car.orEmpty()
                    val rentalLogo = res?.rentalLogo.orEmpty()
                    val rentalName = res?.rentalName.orEmpty()
                    RatingAndReviewBottomSheet.openSheet(
                        fragment,
                        transactionId,
                        car,
                        rentalLogo,
                        rentalName,
                        null,
                        MyBookingDetailFragmentNavigateToRatingAndReviewClosure1x1(fragment)
                    )
                }
            }
            1 -> {
                val data = fragment.viewModel.myBookingDetailLiveData.value?.data?.result
                val bookingNo = data?.bookingNo
                // Unlike action 0, this branch does not wait for loaded data, so the booking
                // number and order id may both be null when it navigates.
                val detailId = fragment.viewModel.transactionLiveData.value?.data?.detail?.id
                val action = MyBookingDetailFragmentDirections
                    .actionMyBookingDetailFragmentToRentalOrderDetailActivity(
                        bookingNo = bookingNo,
                        orderId = detailId
                    )
                fragment.findNavController().navigate(action)
            }
            2 -> {
                // requireActivity throws if the fragment is detached, and the cast requires the
                // host to be an AppCompatActivity.
                val activity = fragment.requireActivity() as AppCompatActivity
                // The target is named by strings, not a class reference, so the compiler does not
                // check that this class path exists.
                activity.navigationModule(
                    "id.alderia.gits",
                    "dashboard.ui.profile.ui.contact.ContactActivity",
                    false,
                    0,
                    callback = MyBookingDetailFragmentNavigateToContactUsInlinedNavigationModuleDefaultClosure()
                )
            }
            else -> {
                val activity = fragment.requireActivity() as AppCompatActivity
                // Same string-based launch as action 2, here for the insurance info page.
                activity.navigationModule(
                    "id.alderia.gits",
                    "checkout.presentation.pageinfoinsurance.PageInfoInsuranceActivity",
                    false,
                    0,
                    callback = MyBookingDetailFragmentNavigateToPageInfoInsuranceInlinedNavigationModuleDefaultClosure()
                )
            }
        }
    }
}
