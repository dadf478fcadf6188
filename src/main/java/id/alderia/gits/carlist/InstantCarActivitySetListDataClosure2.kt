/*
 * Opens the same car rental main screen through openActivityByName, using its class name string.
 */
package id.alderia.gits.carlist

import id.alderia.gits.extensions.openActivityByName

internal class InstantCarActivitySetListDataClosure2(private val activity: InstantCarActivity) : Function0<Unit> {
    override fun invoke() {
        activity.openActivityByName("carrental.ui.main.CarRentalActivity")
    }
}
