package observer

import androidx.lifecycle.Observer
import id.alderia.gits.carlist.InstantCarActivity
import id.alderia.gits.main.viewmodel.CarViewModel
import id.alderia.gits.ui.util.UIState
import cardomain.ReservationConfiguration
import instantcar.ProfileInstantCarData
import utils.showToast

/** The user's instant-car status decides what a car tap does; the verification row shows until it is approved. */
class ProfileObserver(private val activity: InstantCarActivity) : Observer<UIState<ProfileInstantCarData?>> {
    override fun onChanged(value: UIState<ProfileInstantCarData?>) {
        if (value.status != UIState.Status.SUCCESS) return
        activity.status = value.data?.instantCar?.status.orEmpty()
        activity.viewBinding.containerVerification.visibility =
            if (activity.status == "APPROVED") android.view.View.GONE else android.view.View.VISIBLE
    }
}

/** The reservation limits (hours ahead, rental length) go into the screen's params; the usage type follows them. */
class ReservationObserver(private val activity: InstantCarActivity, private val model: CarViewModel) :
    Observer<UIState<ReservationConfiguration?>> {
    override fun onChanged(value: UIState<ReservationConfiguration?>) {
        when (value.status) {
            UIState.Status.SUCCESS -> value.data?.let {
                activity.detailParams.reservationMinimumHour = it.minHour
                activity.detailParams.reservationMaximumHour = it.maxHour
                activity.detailParams.reservationMinimumDuration = it.minRentalTime
                activity.detailParams.reservationMaximumDuration = it.maxRentalTime
                activity.updateUsageType()
            }
            UIState.Status.ERROR -> activity.showToast(value.message)
            else -> Unit
        }
    }
}

/** A delivery address the car can't reach is refused with the server's message. */
class CoverageObserver(private val activity: InstantCarActivity) : Observer<UIState<Boolean>> {
    override fun onChanged(value: UIState<Boolean>) {
        if (value.status == UIState.Status.ERROR) activity.showToast(value.message)
    }
}
