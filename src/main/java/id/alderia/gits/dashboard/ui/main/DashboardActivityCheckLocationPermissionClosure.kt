/*
 * Forwards a Boolean result to an optional callback, and does nothing when that callback is null.
 */
package id.alderia.gits.dashboard.ui.main

class DashboardActivityCheckLocationPermissionClosure(private val isGranted: ((Boolean) -> Unit)?) :
    (Boolean) -> Unit {
    override fun invoke(isGrantedData: Boolean) {
        isGranted?.invoke(isGrantedData)
    }
}
