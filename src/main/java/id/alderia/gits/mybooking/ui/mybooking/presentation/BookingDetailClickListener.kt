/*
 * Dispatches clicks on booking detail screens by an integer action code. Codes 0 to 3 cast the
 * fragment to MyBookingDetailBelsaLorFragment and run finish order, rate and review, cancel
 * navigation or the payment detail toggle. Any other code casts it to
 * MyBookingStatusDetailFragment and presses back. A fragment of the wrong type for its code throws
 * ClassCastException at click time. The handlers read current view model values, and most of them
 * do nothing while booking data is absent.
 */
package id.alderia.gits.mybooking.ui.mybooking.presentation

import android.os.Bundle
import android.transition.AutoTransition
import android.transition.TransitionManager
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import id.gits.core.base.BaseVMFragment
import id.alderia.gits.extensions.widget.hide
import id.alderia.gits.extensions.widget.show
import id.alderia.gits.mybooking.R
import id.alderia.gits.mybooking.databinding.BelsalorFragmentBookingDetailBinding
import id.alderia.gits.ui.util.UIState
import kotlinx.coroutines.launch
import utils.StringUtils

class BookingDetailClickListener(
    private val fragment: BaseVMFragment,
    private val action: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (action) {
            0 -> (fragment as MyBookingDetailBelsaLorFragment).finishOrderClick()
            1 -> (fragment as MyBookingDetailBelsaLorFragment).showRateReview()
            2 -> (fragment as MyBookingDetailBelsaLorFragment).showSeeFullInfoClick()
            3 -> (fragment as MyBookingDetailBelsaLorFragment).detailPaymentOnClick()
            else -> (fragment as MyBookingStatusDetailFragment).onBackPressed()
        }
    }

    /**
     * Finish order runs even without booking data, sending an empty booking number.
     */
    private fun MyBookingDetailBelsaLorFragment.finishOrderClick() {
        val viewModel = getDetailViewModel()
        val bookingId: String = viewModel.bookingDataLiveData.value?.bookingNo ?: ""
        // The state is set to loading on the main thread before the IO launch, so observers show
        // progress before the request starts; the closure receives the view model and booking
        // number.
        viewModel.finishOrderLiveData.setValue(UIState.loading())
        viewModel.viewModelScope.launch(
            viewModel.contextProvider.io,
            block = MyBookingDetailVMFinishOrderAirportClosure(viewModel, bookingId)
        )
    }

    private fun MyBookingDetailBelsaLorFragment.showRateReview() {
        val viewModel = getDetailViewModel()
        // The review screen opens only once booking data is loaded, though the order id may still
        // be an empty string.
        if (viewModel.bookingDataLiveData.value != null) {
            val bookingId: String = StringUtils.orDefault(viewModel.bookingDataLiveData.value?.bookingNo, "")
            val orderId: String = StringUtils.orDefault(viewModel.orderIdLiveData.value, "")
            val review = Bundle().apply {
                putString("booking_no", bookingId)
                putString("order_id", orderId)
                putString("feature", "airport_transfer")
            }
            findNavController().navigate(
                R.id.belsaLorReviewFragment,
                review
            )
        }
    }

    private fun MyBookingDetailBelsaLorFragment.showSeeFullInfoClick() {
        getDetailViewModel().bookingDataLiveData.value?.let {
            val bookingId: String = StringUtils.orDefault(it.bookingNo, "")
            // The status order id comes from the fragment itself, not from the view model.
            val statusOrderId: String = StringUtils.orDefault(statusOrder?.id, "")
            val orderId: String = StringUtils.orDefault(getDetailViewModel().orderIdLiveData.value, "")
            // Only an order that cost nothing is not refundable
            var isRefundable: Boolean = true
            // isRefundable stays true when the detail or its total is missing; a total of 0 sends
            // is_refund false, while 150000 sends true.
            getDetailViewModel().airportDetailLiveData.value?.data?.result?.totalPayment?.let { totalPayment ->
                isRefundable = totalPayment.toInt() != 0
            }
            // Only a payment type exactly equal to credit_card sets the flag; a missing method
            // becomes an empty string and gives false.
            val isCreditCard = StringUtils.orDefault(it.paymentMethod?.type, "") == "credit_card"
            fragment.findNavController().navigate(
                R.id.myBookingDetailBelsaLorCancelFragment,
                bundleOf(
                    "booking_no" to bookingId,
                    "status_order" to statusOrderId,
                    "order_id" to orderId,
                    "is_refund" to isRefundable,
                    "is_credit_card" to isCreditCard
                )
            )
        }
    }

    private fun MyBookingDetailBelsaLorFragment.detailPaymentOnClick() {
        (getViewBinding() as BelsalorFragmentBookingDetailBinding).run {
            // The container's current visibility is the only toggle state, and the arrow icon is
            // reset to match on each click.
            if (detailPaymentContainer.isVisible) {
                // The transition has to begin before hide or show is called, so that the layout
                // change is animated.
                TransitionManager.beginDelayedTransition(
                    detailPaymentContainer,
                    AutoTransition()
                )
                detailPaymentContainer.hide()
                paymentToggleIcon.setImageResource(R.drawable.ic_arrow_down_green)
            } else {
                TransitionManager.beginDelayedTransition(
                    detailPaymentContainer,
                    AutoTransition()
                )
                detailPaymentContainer.show()
                paymentToggleIcon.setImageResource(R.drawable.ic_arrow_up_green)
            }
        }
    }

}
