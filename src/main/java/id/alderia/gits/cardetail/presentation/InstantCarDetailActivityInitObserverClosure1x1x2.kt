package id.alderia.gits.cardetail.presentation

import id.alderia.gits.main.domain.car.model.Car
import id.alderia.gits.ui.util.UIState

// Takes the pickup station from the loaded car and keeps the return station from the params.
internal class InstantCarDetailActivityInitObserverClosure1x1x2(
    private val activity: InstantCarDetailActivity,
    private val state: UIState<Car>
) : () -> Unit {
    override fun invoke() {
        val params = activity.detailParams
        val data = state.data
        // A null data or null station clears the pickup station on both the params and the
        // activity.
        params.pickupStation = data?.station
        // Activity and params get the same value so later reads from either agree.
        activity.pickupStation = data?.station
        activity.returnStation = params.returnStation
    }
}
