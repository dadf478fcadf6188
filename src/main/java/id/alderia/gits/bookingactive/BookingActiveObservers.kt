package id.alderia.gits.bookingactive

import android.os.SystemClock
import android.widget.Toast
import androidx.lifecycle.Observer
import databinding.ActivityBookingActiveBinding
import id.alderia.gits.extensions.showError
import id.alderia.gits.main.domain.order.model.Order
import id.alderia.gits.ui.util.UIState
import id.astra.adp.alderia.R

/** The running order: its car, the return station and the time since the trip started, then the trip's bill, polled. */
class OrderDetailObserver(private val activity: BookingActiveActivity) : Observer<UIState<Order>> {
    override fun onChanged(value: UIState<Order>) {
        when (value.status) {
            UIState.Status.SUCCESS -> {
                val order = value.data ?: return
                activity.order = order
                // Opened by the booking id, the trip's calls still need the order's id.
                if (activity.orderId.isEmpty()) activity.orderId = order.orderId
                activity.selectedStation = order.returnStation
                (activity.viewBinding as ActivityBookingActiveBinding).run {
                    tvCarName.text = order.rentalDetail?.carType
                    tvPlateNumber.text = order.rentalDetail?.platNo
                    tvStationName.text = order.returnStation?.name
                    if (order.startDate.time > 0) {
                        chronometer.base = SystemClock.elapsedRealtime() - (System.currentTimeMillis() - order.startDate.time)
                    }
                    chronometer.start()
                }
                BookingActiveActivityLoadOrderTripClosure(activity).invoke()
            }
            UIState.Status.ERROR -> activity.showError(value.message)
            else -> Unit
        }
    }
}

/** Locking the car (or unlocking it, [locks] false) where the user stands: done shows so; a refusal its message. */
class LockCarObserver(private val activity: BookingActiveActivity, private val locks: Boolean = true) : Observer<UIState<Unit>> {
    override fun onChanged(value: UIState<Unit>) {
        when (value.status) {
            UIState.Status.LOADING -> activity.showProgress()
            UIState.Status.SUCCESS -> {
                activity.hideProgress()
                Toast.makeText(activity, if (locks) R.string.text_car_locked else R.string.text_car_unlocked, Toast.LENGTH_SHORT).show()
            }
            UIState.Status.ERROR -> {
                activity.hideProgress()
                activity.showError(value.message)
            }
            else -> activity.hideProgress()
        }
    }
}

/** Unlocking the car: [LockCarObserver] with the unlock message. */
fun UnlockCarObserver(activity: BookingActiveActivity) = LockCarObserver(activity, false)
