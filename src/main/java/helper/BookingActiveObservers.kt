package helper

import android.content.Intent
import android.widget.Toast
import androidx.lifecycle.Observer
import databinding.ActivityBookingActiveBinding
import id.alderia.gits.bookingactive.BookingActiveActivity
import id.alderia.gits.checklist.CarChecklistActivity
import id.alderia.gits.extensions.showError
import id.alderia.gits.ui.util.UIState
import id.astra.adp.alderia.R
import ordermodel.OrderTrip

/** The running trip's bill (price so far, mileage, fuel level), polled while the trip runs. */
class OrderTripObserver(private val activity: BookingActiveActivity) : Observer<UIState<OrderTrip>> {
    override fun onChanged(value: UIState<OrderTrip>) {
        val trip = value.data ?: return
        if (value.status != UIState.Status.SUCCESS) return
        (activity.viewBinding as ActivityBookingActiveBinding).run {
            tvPrice.text = trip.price
            tvMileage.text = trip.mileage
            tvGasolineIndicator.text = trip.gasolineIndicator
        }
    }
}

/** Ending the trip: an ended trip closes the screen; a refusal shows the dialog for its error type. */
class FinishOrderObserver(private val activity: BookingActiveActivity) : Observer<UIState<Unit>> {
    override fun onChanged(value: UIState<Unit>) {
        when (value.status) {
            UIState.Status.LOADING -> activity.showProgress()
            UIState.Status.SUCCESS -> {
                activity.hideProgress()
                Toast.makeText(activity, R.string.text_trip_finished, Toast.LENGTH_SHORT).show()
                // The ended trip goes on to the return checklist, which completes it.
                activity.startActivity(Intent(activity, CarChecklistActivity::class.java).putExtra("order_id", activity.orderId))
                activity.finish()
            }
            UIState.Status.ERROR -> {
                activity.hideProgress()
                activity.showDialogError(value.errorType, value.message, value.errorDetail)
            }
            else -> activity.hideProgress()
        }
    }
}

/** A new return station: a refusal shows its message. */
class UpdateReturnStationObserver(private val activity: BookingActiveActivity) : Observer<UIState<Unit>> {
    override fun onChanged(value: UIState<Unit>) {
        if (value.status == UIState.Status.ERROR) activity.showError(value.message)
    }
}
