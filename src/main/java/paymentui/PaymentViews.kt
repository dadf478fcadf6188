package paymentui

import android.os.CountDownTimer
import androidx.lifecycle.Observer
import id.alderia.gits.main.domain.payment.model.Payment
import id.alderia.gits.payment.VirtualAccountPaymentActivity
import id.alderia.gits.payment.VirtualAccountPaymentActivityRepeatCheckStatusClosure
import id.alderia.gits.ui.util.UIState

/** Counts down to the payment's expiry ([expireTimeMillis]); every 5 s the screen checks the payment's status again. */
class PaymentCountDownTimer(expireTimeMillis: Long, activity: VirtualAccountPaymentActivity) :
    CountDownTimer((expireTimeMillis - System.currentTimeMillis()).coerceAtLeast(0), 5_000) {

    private val repeatCheckStatus = VirtualAccountPaymentActivityRepeatCheckStatusClosure(activity)

    override fun onTick(millisUntilFinished: Long) = repeatCheckStatus()

    override fun onFinish() = Unit
}

/** The payment method's detail: its steps and the verification message show. */
class PaymentDetailObserver(private val activity: VirtualAccountPaymentActivity) : Observer<UIState<Payment>> {
    override fun onChanged(value: UIState<Payment>) {
        if (value.status == UIState.Status.SUCCESS) {
            activity.paymentMethod = value.data ?: return
            activity.setupDescriptionUI()
        }
    }
}
