package a00

import android.content.Intent
import androidx.lifecycle.Observer
import ordermodel.OrderStatus
import id.alderia.gits.checkvehiclecondition.CheckVehicleConditionActivity
import id.alderia.gits.main.domain.order.model.OrderStatusType
import id.alderia.gits.ui.util.UIState
import id.alderia.gits.waitingdelivery.WaitingDeliveryActivity

/**
 * An order that is no longer coming (cancelled, rejected or expired) closes the waiting-for-delivery screen; a delivered
 * one (waiting for its pick-up) goes on to the vehicle check with the order.
 */
class OrderStatusObserver(private val activity: WaitingDeliveryActivity) : Observer<UIState<OrderStatus>> {
    override fun onChanged(value: UIState<OrderStatus>) {
        val status = value.data?.status?.lowercase() ?: return
        if (value.status != UIState.Status.SUCCESS) return
        if (status in listOf(OrderStatusType.CANCELLED.type, OrderStatusType.REJECTED.type, OrderStatusType.EXPIRED.type)) {
            activity.finish()
        } else if (status == OrderStatusType.WAITING_FOR_PICKUP.type) {
            activity.startActivity(Intent(activity, CheckVehicleConditionActivity::class.java)
                .putExtra("order_data", activity.order)
                .putExtra("order_id", activity.orderId))
            activity.finish()
        }
    }
}
