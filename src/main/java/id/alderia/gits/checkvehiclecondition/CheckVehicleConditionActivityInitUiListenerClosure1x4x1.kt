/*
 * Opens GeneralCameraActivity from the given vehicle-condition activity, passing it that
 * activity's photoResultLauncher.
 */
package id.alderia.gits.checkvehiclecondition

import id.alderia.gits.camera.GeneralCameraActivity

internal class CheckVehicleConditionActivityInitUiListenerClosure1x4x1(
    private val activity: CheckVehicleConditionActivity
) : () -> Unit {
    override fun invoke() {
        GeneralCameraActivity.launch(activity, activity.photoResultLauncher)
    }
}
