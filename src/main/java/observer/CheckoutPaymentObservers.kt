/*
 * Observers that push CheckoutPaymentActivity's order and payment states into its views and
 * dialogs. LOADING and other statuses are ignored by both.
 */
package observer

import android.widget.Toast
import androidx.lifecycle.Observer
import estimation.PriceItem
import id.alderia.gits.extensions.toRupiahFormat
import id.alderia.gits.main.domain.order.model.Order
import id.alderia.gits.main.domain.order.model.PriceEstimationType
import id.alderia.gits.payment.CheckoutPaymentActivity
import id.alderia.gits.ui.util.UIState
import ordermodel.PaymentDetail

/** The order: its booking number and the amount to pay. */
class OrderDetailObserver(private val activity: CheckoutPaymentActivity) : Observer<UIState<Order>> {
    override fun onChanged(value: UIState<Order>) {
        when (value.status) {
            // A SUCCESS without data changes nothing.
            UIState.Status.SUCCESS -> value.data?.let {
                activity.binding.tvOrderNumber.text = it.bookingId
                // Kept as the raw number on the activity, while the text view gets the
                // rupiah-formatted text.
                activity.totalAmount = it.estimationAmount
                activity.binding.tvTotalPayment.text = it.estimationAmount.toRupiahFormat()
            }
            UIState.Status.ERROR -> Toast.makeText(activity, value.message, Toast.LENGTH_SHORT).show()
            else -> Unit
        }
    }
}

/** The order's payment: received, its lines show with the success dialog; not received, the failure dialog. */
class PaymentDetailObserver(private val activity: CheckoutPaymentActivity) : Observer<UIState<List<PaymentDetail>>> {
    override fun onChanged(value: UIState<List<PaymentDetail>>) {
        when (value.status) {
            UIState.Status.SUCCESS -> {
                // Each line's type is matched exactly, and an unknown type becomes UNDEFINED. A
                // null list gives no rows. When priceAdapter is null, no rows are set, but the
                // success dialog still opens.
                activity.priceAdapter?.items = value.data.orEmpty().map { line ->
                    PriceItem(PriceEstimationType.values().firstOrNull { it.type == line.type } ?: PriceEstimationType.UNDEFINED, line.label, line.amount)
                }
                activity.showDialogPaymentSuccess()
            }
            // The failure dialog receives the server's message as it is.
            UIState.Status.ERROR -> activity.showDialogPaymentFailed(value.message)
            else -> Unit
        }
    }
}
