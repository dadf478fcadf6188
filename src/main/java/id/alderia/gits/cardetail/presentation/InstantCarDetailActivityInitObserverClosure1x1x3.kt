package id.alderia.gits.cardetail.presentation

import id.alderia.gits.main.domain.car.model.Car
import id.alderia.gits.ui.util.UIState

// Takes the pickup station from the loaded car and keeps the return station from the params.
internal class InstantCarDetailActivityInitObserverClosure1x1x3(
    private val activity: InstantCarDetailActivity,
    private val state: UIState<Car>
) : () -> Unit {
    override fun invoke() {
        val params = activity.detailParams
        val data = state.data
        params.pickupStation = data?.station
        // Kept in step with params.pickupStation; a null car leaves both null.
        activity.pickupStation = data?.station
        // Copied from params after the pickup write, so the return station is left unchanged by
        // this load.
        activity.returnStation = params.returnStation
    }
}
