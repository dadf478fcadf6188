/*
 * Handles the main action buttons of the booking detail screen, with the integer action choosing
 * between finishing the order, opening the refund flow, showing the cancel dialog and opening the
 * insurance ticket. Each branch reads the fragment's view model live data at click time, so what
 * it sends depends on what has loaded by then.
 */
package id.alderia.gits.mybooking.ui.mybooking.presentation

import android.view.View
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import id.alderia.gits.mybooking.R
import id.alderia.gits.mybooking.ui.mybooking.utils.MyBookingType

class MyBookingDetailButtonListener(
    val fragment: MyBookingDetailFragment,
    val action: Int
): View.OnClickListener {
    override fun onClick(view: View?) {
        when(action) {
            0 -> {
                // A missing transaction gives an empty id instead of skipping the call, so
                // finishOrder can receive an empty string.
                val transactionId = fragment.viewModel.transactionLiveData.value?.data?.id.orEmpty()
                fragment.viewModel.finishOrder(transactionId)
            }
            1 -> {
                val navigationState = fragment.controller
                // Nothing happens when the fragment's controller is null.
                navigationState?.let {
                    val transactionId = fragment.viewModel.transactionLiveData.value
                        ?.data?.id.orEmpty()
                    val statusOrderId = fragment.statusOrder?.id.orEmpty()
                    val data = fragment.viewModel.myBookingDetailLiveData.value?.data?.result
                    val isRefund = data?.totalPayment != 0
                    // Only the exact type string credit_card counts as card payment; any other or
                    // missing type gives false.
                    val isCreditCard = data?.paymetMethod?.type == "credit_card"
                    val action = R.id.action_myBookingDetailFragment_to_refundProcessActivity
                    // The refund screen gets these four values under these keys, so renaming a key
                    // changes what it receives.
                    val bundle = bundleOf(
                        "booking_no" to transactionId,
                        "status_order" to statusOrderId,
                        "is_refund" to isRefund,
                        "is_credit_card" to isCreditCard
                    )
                    it.navigate(action, bundle)
                }

            }
            2 -> {
                fragment.showCancelDialog()
            }
            else -> {
                // Unlike action 0, a missing transaction id skips navigation entirely; the order
                // id is sent empty and the feature is fixed to the car rental type.
                fragment.viewModel.transactionLiveData.value?.data?.id?.let {
                    val action = MyBookingDetailFragmentDirections
                        .actionMyBookingDetailFragmentToInsuranceTicketFragment(
                            bookingNo = it,
                            orderId = "",
                            feature = MyBookingType.CAR_RENTAL.type
                        )
                    fragment.findNavController().navigate(action)
                }
            }
        }
    }
}
