/*
 * Observers for the delivery screen's cancel flow, each acting on its WaitingDeliveryActivity: the
 * penalty observer opens the confirmation, with a closure on the activity as its yes action, and
 * the state observer maps the cancel request's states to the progress dialog, a closure call or a
 * toast.
 */
package id.alderia.gits.waitingdelivery

import android.widget.Toast
import androidx.lifecycle.Observer
import id.alderia.gits.extensions.toRupiahFormat
import id.alderia.gits.ui.util.UIState
import id.astra.adp.alderia.R
import w3.showConfirmDialog

/** The delivery's cancel: a cancelled order closes the screen; a refusal shows its message. */
class CancelOrderStateObserver(private val activity: WaitingDeliveryActivity) : Observer<UIState<Unit>> {
    /**
     * Every status except LOADING hides the progress dialog, including any status not listed.
     */
    override fun onChanged(value: UIState<Unit>) {
        when (value.status) {
            UIState.Status.LOADING -> activity.showProgress()
            UIState.Status.SUCCESS -> {
                activity.hideProgress()
                WaitingDeliveryActivityInitObserversClosure1x2x1(activity).invoke()
            }
            UIState.Status.ERROR -> {
                activity.hideProgress()
                // An empty message falls back to the general error text, so the toast is not
                // blank.
                Toast.makeText(activity, value.message.ifEmpty { activity.getString(R.string.general_error_message) }, Toast.LENGTH_SHORT).show()
            }
            else -> activity.hideProgress()
        }
    }
}

/** The penalty that cancelling the delivery would cost, shown in the confirmation before the order is cancelled. */
class CancelOrderPenaltyObserver(private val activity: WaitingDeliveryActivity) : Observer<UIState<Int>> {
    override fun onChanged(value: UIState<Int>) {
        if (value.status != UIState.Status.SUCCESS) return
        // A missing penalty counts as 0, and only a positive one adds its toRupiahFormat amount in
        // brackets, so 0 shows the bare message.
        val penalty = value.data ?: 0
        showConfirmDialog(
            activity,
            activity.getString(R.string.text_title_cancel_order),
            activity.getString(R.string.text_message_cancel_order) + if (penalty > 0) " (${penalty.toRupiahFormat()})" else "",
            activity.getString(R.string.action_yes),
            WaitingDeliveryActivityShowCancelOrderDialogClosure(activity),
            activity.getString(R.string.action_no)
        )
    }
}
