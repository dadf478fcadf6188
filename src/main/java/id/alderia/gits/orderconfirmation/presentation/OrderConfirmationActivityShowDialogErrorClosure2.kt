/*
 * Callback that opens the station picker, with its result delivered through the activity's
 * returnStationActivityResult launcher.
 */
package id.alderia.gits.orderconfirmation.presentation

import id.alderia.gits.station.StationPickerActivity

internal class OrderConfirmationActivityShowDialogErrorClosure2(private val activity: OrderConfirmationActivity) :
    Function0<Unit> {
    override fun invoke() =
        StationPickerActivity.start(activity, activity.returnStationActivityResult)
}
