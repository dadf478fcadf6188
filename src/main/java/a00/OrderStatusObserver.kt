package a00

import androidx.lifecycle.Observer
import ordermodel.OrderStatus
import id.alderia.gits.main.domain.order.model.OrderStatusType
import id.alderia.gits.ui.util.UIState
import id.alderia.gits.waitingdelivery.WaitingDeliveryActivity

/** An order that is no longer coming (cancelled, rejected or expired) closes the waiting-for-delivery screen. */
class OrderStatusObserver(private val activity: WaitingDeliveryActivity) : Observer<UIState<OrderStatus>> {
    override fun onChanged(value: UIState<OrderStatus>) {
        val status = value.data?.status?.lowercase() ?: return
        if (value.status == UIState.Status.SUCCESS && status in listOf(
                OrderStatusType.CANCELLED.type, OrderStatusType.REJECTED.type, OrderStatusType.EXPIRED.type)) {
            activity.finish()
        }
    }
}
