package id.alderia.gits.payment

import android.widget.Toast
import androidx.lifecycle.Observer
import id.alderia.gits.main.domain.payment.model.AdditionalPayment
import id.alderia.gits.main.domain.payment.model.AdditionalPaymentStatus
import id.alderia.gits.ui.util.UIState
import id.astra.adp.alderia.R

/** The payment loaded by the order's id: the screen binds it. */
class RemainingTimeObserver(private val activity: VirtualAccountPaymentActivity) : Observer<UIState<AdditionalPayment>> {
    override fun onChanged(value: UIState<AdditionalPayment>) {
        if (value.status == UIState.Status.SUCCESS) activity.bindAdditionalPayment(value.data)
    }
}

/** The answer to "I have already paid": received, the checkout opens; until then, its toast shows. */
class PaymentMethodObserver(private val activity: VirtualAccountPaymentActivity) : Observer<UIState<AdditionalPayment>> {
    override fun onChanged(value: UIState<AdditionalPayment>) {
        if (value.status != UIState.Status.SUCCESS) return
        if (value.data?.paymentStatus == AdditionalPaymentStatus.PAID) {
            VirtualAccountPaymentActivityHandlePaymentStatusClosure2(activity).invoke()
        } else {
            Toast.makeText(activity, R.string.text_payment_not_received, Toast.LENGTH_SHORT).show()
        }
    }
}

/** The periodic status check: a payment that is no longer waiting stops the checks; a received one opens the checkout. */
class PaymentStatusObserver(private val activity: VirtualAccountPaymentActivity) : Observer<UIState<AdditionalPayment>> {
    override fun onChanged(value: UIState<AdditionalPayment>) {
        val status = value.data?.paymentStatus ?: return
        if (status != AdditionalPaymentStatus.WAITING_FOR_PAYMENT && !activity.isPaymentStatusHandled) {
            activity.isPaymentStatusHandled = true
            activity.isStatusCheckPaused = true
            if (status == AdditionalPaymentStatus.PAID) VirtualAccountPaymentActivityInitObserversClosure1x2x1(activity).invoke()
        }
    }
}
