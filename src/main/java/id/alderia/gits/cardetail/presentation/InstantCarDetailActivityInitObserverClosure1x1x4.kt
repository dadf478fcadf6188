package id.alderia.gits.cardetail.presentation

import id.alderia.gits.main.domain.car.model.Car
import id.alderia.gits.ui.util.UIState

// Uses the initial pickup station and takes the return station from the loaded car.
internal class InstantCarDetailActivityInitObserverClosure1x1x4(
    private val activity: InstantCarDetailActivity,
    private val state: UIState<Car>
) : () -> Unit {
    override fun invoke() {
        val station = activity.initialPickupStation
        // Pickup comes from the initial station, never from the loaded car.
        activity.detailParams.pickupStation = station
        activity.pickupStation = station
        val returnStation = state.data
        // A null state.data sets the return station to null rather than keeping the old one.
        activity.returnStation = returnStation?.station
    }
}
