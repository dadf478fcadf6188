/*
 * Turns UIState updates into changes on the refund request screen: the progress indicator, error
 * toasts, a success dialog and the bank list. The mode chosen at construction decides how each
 * update is handled. Mode 0 handles the refund request result, and any other mode handles the bank
 * list load. For both modes, LOADING shows progress and any other non-success status hides it and
 * toasts the message. The observer writes straight into fields on the fragment, such as
 * successDialog, dialogSuccessRefundBinding and bankList.
 */
package id.alderia.gits.mybooking.ui.refund.presentation

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer
import id.alderia.gits.extensions.isNull
import id.alderia.gits.extensions.showToast
import id.alderia.gits.mybooking.R
import id.alderia.gits.mybooking.databinding.DialogSuccessRefundBinding
import id.alderia.gits.ui.util.StatusOrder
import id.alderia.gits.ui.util.UIState

class RequestRefundObserver(
    private val fragment: RequestRefundFragment,
    private val mode: Int
) : Observer<Any> {

    override fun onChanged(t: Any) {
        // Any emitted value that is not a UIState throws ClassCastException here.
        val state = t as UIState<*>
        // mode 0 handles the refund request result, any other mode the list load
        when (mode) {
            0 -> when (state.status) {
                UIState.Status.LOADING -> fragment.showProgress()
                UIState.Status.SUCCESS -> {
                    fragment.hideProgress()
                    // The dialog is built only once, so its click listeners keep the statusOrder
                    // and isRefund values from the first success. Later successes only show the
                    // same dialog again.
                    if (fragment.successDialog.isNull()) {
                        fragment.successDialog = AlertDialog.Builder(fragment.requireContext()).apply {
                            // The binding is stored on the fragment before setView, because the
                            // listener setup below reads it back from there.
                            fragment.dialogSuccessRefundBinding = DialogSuccessRefundBinding.inflate(fragment.layoutInflater)
                            setView(fragment.dialogSuccessRefundBinding.root)
                            setCancelable(true)
                        }.create().apply {
                            // The dialog window's background is made transparent, so only the
                            // inflated layout is drawn.
                            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                        }
                        fragment.dialogSuccessRefundBinding.apply {
                            // In Kotlin, && binds tighter than ||, so WAITING_DELIVERY qualifies
                            // on its own. WAITING_OWNER_APPROVAL qualifies only when isRefund is
                            // exactly false, so a null isRefund falls to the else branch.
                            if (fragment.statusOrder == StatusOrder.WAITING_DELIVERY || fragment.statusOrder == StatusOrder.WAITING_OWNER_APPROVAL && fragment.isRefund == false) {
                                txtSeeRefund.text = fragment.getString(R.string.label_refund_status)
                                txtSeeRefund.setOnClickListener(
                                    RequestRefundActionListener (fragment, 0)
                                )
                                imgClose.setOnClickListener(RequestRefundActionListener (fragment, 1))
                            } else {
                                txtSeeRefund.setOnClickListener(
                                    RequestRefundConfirmListener(fragment, 1)
                                )
                                imgClose.setOnClickListener(RequestRefundActionListener (fragment, 2))
                            }
                        }
                    }

                    fragment.successDialog?.show()
                }
                else -> {
                    fragment.hideProgress()
                    fragment.showToast(state.message)
                }
            }
            else -> when (state.status) {
                UIState.Status.LOADING -> fragment.showProgress()
                UIState.Status.SUCCESS -> {
                    // The unchecked cast accepts any list. If data is null, the current bankList
                    // contents are kept.
                    @Suppress("UNCHECKED_CAST")
                    val bankList = state.data as List<Nothing>?
                    bankList?.let {
                        fragment.bankList.clear()
                        fragment.bankList.addAll(it)
                    }
                    // This runs even when data was null, so the bank info is rebuilt from whatever
                    // bankList already holds.
                    fragment.updateBankInfo()
                    fragment.hideProgress()
                }
                else -> {
                    fragment.hideProgress()
                    fragment.showToast(state.message)
                }
            }
        }
    }
}
