package timer

import callback.ActionCallback
import id.alderia.gits.extensions.widget.disableView
import id.alderia.gits.payment.databinding.PaymentMethodBinding
import id.alderia.gits.payment.ui.paymentmethod.presentation.PaymentMethodFragment

/**
 * The countdown callback of a bus-and-travel booking's payment time on the payment method screen
 * (type 6): each tick shows the hours, minutes and seconds left; at the end the method list no
 * longer takes picks. (app/tasks3/ComposedHandler holds the same two branches among SDK internals
 * that don't build.)
 */
class TimerCallback(private val target: Any, private val type: Int) : ActionCallback {
    override fun onComplete() {
        ((target as PaymentMethodFragment).viewBinding as PaymentMethodBinding).recPaymentMethod.disableView()
    }

    override fun onError(hour: String, minute: String, second: String) {
        val timer = ((target as PaymentMethodFragment).viewBinding as PaymentMethodBinding).timerDorreRo
        timer.txtHours.text = hour
        timer.txtMinute.text = minute
        timer.txtSecond.text = second
    }
}
