/*
 * Handles the refund confirmation flow on RequestRefundFragment, chosen by the action number. The
 * default branch builds the confirmation dialog once and shows it. Its Yes button comes back here
 * with action 0, and its No button uses RequestRefundActionListener action 4. Action 0 builds the
 * cancel-order parameters, sets cancelOrderState to loading and starts the request on the IO
 * context. Action 1 closes the success dialog and opens the transaction detail. Action 2 goes
 * back, and action 3 launches the result launcher with a '#'-joined user id and reason.
 */
package id.alderia.gits.mybooking.ui.refund.presentation

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import id.alderia.gits.extensions.isNull
import id.alderia.gits.mybooking.databinding.DialogConfirmationRefundBinding
import id.alderia.gits.ui.util.UIState
import kotlinx.coroutines.launch

class RequestRefundConfirmListener(
    private val fragment: RequestRefundFragment,
    private val action: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (action) {
            //requestCancelRefund
            0 -> {
                (fragment).also { fragment ->
                    fragment.refundViewModel.also { viewModel ->

                        if (viewModel.messageEvent.value == null) {
                            viewModel.messageEvent.value =
                                viewModel.selectedItems.first().toString()
                        }

                        fragment.confirmationDialog?.dismiss()

                        val params = HashMap<String, Any>()
                        // Missing values are sent as empty strings rather than left out.
                        params["reason_name"] = viewModel.messageEvent.value ?: ""
                        params["bank_account_id"] = fragment.bankPrimary?.id ?: ""
                        // The booking number prefers the transaction id, then the booking data's
                        // bookingNo, then "".
                        params["booking_no"] = viewModel.transactionState.value?.data?.id
                            ?: viewModel.myBookingDataEvent.value?.bookingNo ?: ""

                        // order_id is only added when the fragment has one.
                        fragment.orderId?.let {
                            params["order_id"] = it
                        }

                        // The bank account is added first and then removed for credit-card
                        // payments, so those requests never carry bank_account_id.
                        if (fragment.isCreditCard) params.remove("bank_account_id")
                        // The loading state is set on the calling thread before the coroutine
                        // starts, so observers see loading before any request work begins.
                        viewModel.cancelOrderState.value = UIState.loading()
                        viewModel.viewModelScope.launch(
                            viewModel.coroutineContextProvider.io(),
                            block = RefundVMCancelOrderClosure(viewModel, params)
                        )


                    }
                }
            }

            1 -> {
                (fragment).also {
                    it.successDialog?.dismiss()
                    // The booking number is found in the same order as booking_no in action 0, and
                    // may still be null here.
                    val bookingNo = it.refundViewModel.transactionState.value?.data?.id
                        ?: it.refundViewModel.myBookingDataEvent.value?.bookingNo
                    // Back to the booking's detail in the graph, with its number as the argument.
                    it.findNavController().navigate(
                        id.alderia.gits.mybooking.R.id.transactionDetailBookingFragment,
                        android.os.Bundle().apply { putString("booking_no", bookingNo) }
                    )
                }
            }

            //onBackPressed
            2 -> {
                (fragment).also {
                    it.onBackPressed()
                }
            }

            3 -> {
                (fragment).also {
                    val orderData =
                        it.refundViewModel.useCaseProfile.preference.get("user_id", "").plus("#").plus(it.reason)
                    val requestRefundArgs = orderData
                    it.resultLauncher.launch(requestRefundArgs)
                }
            }

            //showRefundConfirm
            else -> {
                (fragment).also {
                    // The dialog and its button listeners are created only on the first click.
                    // Later clicks reuse the cached dialog, whose binding stays stored on the
                    // fragment.
                    if (it.confirmationDialog.isNull()) {
                        val dialog = AlertDialog.Builder(it.requireContext())
                        it.confirmationBinding =
                            DialogConfirmationRefundBinding.inflate(it.layoutInflater)
                        dialog.setView(it.confirmationBinding.root)
                        // Because the dialog is cancelable, back or an outside tap closes it
                        // without sending anything.
                        dialog.setCancelable(true)

                        it.confirmationDialog = dialog.create()
                        // The window background is made transparent so only the inflated layout's
                        // own background shows.
                        it.confirmationDialog?.window?.setBackgroundDrawable(
                            ColorDrawable(
                                Color.TRANSPARENT
                            )
                        )

                        it.confirmationBinding.also { data ->
                            data.tvNo.setOnClickListener(
                                RequestRefundActionListener(
                                    it, 4
                                )
                            )
                            data.dialogBtnYa.setOnClickListener(
                                RequestRefundConfirmListener(
                                    it, 0
                                )
                            )
                        }
                    }
                    // Showing happens on every click, whether the dialog was just built or reused.
                    it.confirmationDialog?.show()
                }
            }
        }
    }

}
