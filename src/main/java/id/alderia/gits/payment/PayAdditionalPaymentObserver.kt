package id.alderia.gits.payment

import androidx.lifecycle.Observer
import id.alderia.gits.ui.util.UIState

/** A booking's payment started: paid, the success dialog; refused, the failure dialog. */
class PayAdditionalPaymentObserver(private val activity: CheckoutPaymentActivity) : Observer<UIState<Unit>> {
    override fun onChanged(value: UIState<Unit>) {
        when (value.status) {
            UIState.Status.SUCCESS -> activity.showDialogPaymentSuccess()
            UIState.Status.ERROR -> activity.showDialogPaymentFailed(value.message)
            else -> Unit
        }
    }
}
