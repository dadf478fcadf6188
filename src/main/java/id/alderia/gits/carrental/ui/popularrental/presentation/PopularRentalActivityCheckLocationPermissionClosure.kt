/*
 * Acts as a no-argument function that checks location permission. If permission is already held,
 * it shows the location dialog and passes true to isGranted. Otherwise it requests the given
 * permissions and reports the result through isGranted.
 */
package id.alderia.gits.carrental.ui.popularrental.presentation

import id.alderia.gits.extensions.hasLocationPermission
import id.alderia.gits.extensions.requestPermissions
import id.alderia.gits.extensions.showRequestLocationDialog
import id.alderia.gits.extensions.showToast

internal class PopularRentalActivityCheckLocationPermissionClosure(
    private val activity: PopularRentalActivity,
    private val isGranted: (Boolean) -> Unit,
    private val permissions: List<String>
) : () -> Unit {

    override fun invoke() {
        if (activity.hasLocationPermission()) {
            activity.showRequestLocationDialog()
            isGranted(true)
        } else {
            activity.requestPermissions(
                permissions,
                { report ->
                    if (report != null && report.areAllPermissionsGranted()) {
                        activity.showToast("Permission are granted")
                        activity.showRequestLocationDialog()
                        isGranted(true)
                    } else {
                        activity.showRequestLocationDialog()
                        isGranted(true)
                    }
                },
                { _, token ->
                    token?.continuePermissionRequest()
                },
                {
                    // The error path is the only one that passes false, and it shows the error
                    // text as a toast.
                    isGranted(false)
                    activity.showToast(it)
                }
            )
        }
    }
}
