/*
 * Opens the car rental main screen by passing its class name as a string to openActivityByName.
 */
package id.alderia.gits.carlist

import id.alderia.gits.extensions.openActivityByName

internal class InstantCarActivitySetListDataClosure(private val activity: InstantCarActivity) : Function0<Unit> {
    override fun invoke() {
        activity.openActivityByName("carrental.ui.main.CarRentalActivity")
    }
}
