package a00

import android.widget.Toast
import androidx.lifecycle.Observer
import id.alderia.gits.main.domain.order.model.Order
import id.alderia.gits.ui.util.UIState
import id.alderia.gits.waitingdelivery.WaitingDeliveryActivity

/** The order the car is being delivered for: shown once loaded (then its status is asked), with the progress while it loads; a failure shows its message. */
class OrderDetailObserver(private val activity: WaitingDeliveryActivity) : Observer<UIState<Order>> {
    override fun onChanged(value: UIState<Order>) {
        when (value.status) {
            UIState.Status.LOADING -> activity.showProgress()
            UIState.Status.SUCCESS -> {
                activity.hideProgress()
                activity.order = value.data
                activity.bindOrderDetails()
                // The order's status tells whether the car has been delivered.
                activity.orderViewModel.getOrderStatusTimer(activity.orderId)
            }
            UIState.Status.ERROR -> {
                activity.hideProgress()
                Toast.makeText(activity, value.message, Toast.LENGTH_SHORT).show()
            }
            else -> activity.hideProgress()
        }
    }
}
