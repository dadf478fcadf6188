package id.alderia.gits.waiting

import androidx.lifecycle.Observer
import id.alderia.gits.extensions.toRupiahFormat
import id.alderia.gits.main.domain.order.model.OrderStatusType
import id.astra.adp.alderia.R
import id.alderia.gits.ui.util.UIState
import ordermodel.OrderStatus
import w3.showConfirmDialog

/** How often the sheet asks for the order's status while the owner has not answered. */
private const val POLL_INTERVAL_MS = 5000L

/**
 * The order's approval state: while it waits, the sheet counts the window down and asks again; a
 * rejection, a cancellation (or an expired window) or an approval closes it and tells its opener.
 */
internal class OrderStatusObserver(private val sheet: WaitingApprovalBottomSheet) : Observer<UIState<OrderStatus>> {
    override fun onChanged(value: UIState<OrderStatus>) {
        when (value.status) {
            UIState.Status.SUCCESS -> {
                val status = value.data ?: return
                when (status.status.lowercase()) {
                    OrderStatusType.WAITING_FOR_CONFIRMATION.type -> {
                        sheet.startAutoDismiss(status.timer)
                        pollAgain()
                    }
                    OrderStatusType.REJECTED.type -> close { sheet.onRejected?.invoke(status.reason) }
                    OrderStatusType.CANCELLED.type, OrderStatusType.EXPIRED.type -> close { sheet.onCancel?.invoke() }
                    else -> close { sheet.onApproved?.invoke() }
                }
            }
            UIState.Status.ERROR -> pollAgain()
            else -> Unit
        }
    }

    private fun pollAgain() {
        if (sheet.isPolling && sheet.isAdded) {
            sheet.view?.postDelayed(WaitingApprovalBottomSheetRepeatCheckStatusClosure(sheet), POLL_INTERVAL_MS)
        }
    }

    private fun close(then: () -> Unit) {
        sheet.isPolling = false
        sheet.dismissAllowingStateLoss()
        then()
    }
}

/** The penalty that cancelling would cost, asked before the order is cancelled. */
internal class CancelOrderPenaltyObserver(private val sheet: WaitingApprovalBottomSheet) : Observer<UIState<Int>> {
    override fun onChanged(value: UIState<Int>) {
        if (value.status != UIState.Status.SUCCESS) return
        val context = sheet.context ?: return
        val penalty = value.data ?: 0
        val message = sheet.getString(R.string.text_message_cancel_order) +
            if (penalty > 0) " (${penalty.toRupiahFormat()})" else ""
        showConfirmDialog(
            context,
            sheet.getString(R.string.text_title_cancel_order),
            message,
            sheet.getString(R.string.action_yes),
            WaitingApprovalBottomSheetShowCancelOrderDialogClosure(sheet),
            sheet.getString(R.string.action_no)
        )
    }
}
