/*
 * Turns each car load state into screen changes on InstantCarDetailActivity. On success the car is
 * stored, detailParams gets three closures built from the same state, the return station becomes
 * the selected one and the UI is filled. On error a toast shows the message before a closure ends
 * the screen.
 */
package id.alderia.gits.cardetail.presentation

import androidx.lifecycle.Observer
import id.alderia.gits.main.domain.car.model.Car
import id.alderia.gits.ui.util.UIState
import utils.showToast

/** The loaded car: its stations by the trip's kind, then the screen; a car that can't load closes the screen with its message. */
class CarObserver(private val activity: InstantCarDetailActivity) : Observer<UIState<Car>> {
    override fun onChanged(value: UIState<Car>) {
        // LOADING and any other status change nothing, so the screen keeps its last content until
        // success or error arrives.
        when (value.status) {
            UIState.Status.SUCCESS -> with(activity) {
                car = value.data
                detailParams.run {
                    // The dispatch runs before selectedStation is set and before setDataToUI, so
                    // anything the closures change is in place when the UI is filled.
                    dispatchByStation(
                        InstantCarDetailActivityInitObserverClosure1x1x2(activity, value),
                        InstantCarDetailActivityInitObserverClosure1x1x3(activity, value),
                        InstantCarDetailActivityInitObserverClosure1x1x4(activity, value)
                    )
                }
                selectedStation = returnStation
                setDataToUI()
            }
            UIState.Status.ERROR -> {
                activity.showToast(value.message)
                // The toast is shown before the closing closure runs, so the message is already
                // queued when the screen goes.
                InstantCarDetailActivityInitObserverClosure1x1x1(activity).invoke()
            }
            else -> Unit
        }
    }
}
