/*
 * Works as the permission callback: when permission is granted it fetches the location again so
 * that currentLocation can be filled, and when it is denied it does nothing.
 */
package id.alderia.gits.carrental.ui.popularrental.presentation

internal class PopularRentalActivityNavigateToCarRentalClosure2(
    private val activity: PopularRentalActivity
) : (Boolean) -> Unit {

    override fun invoke(isGranted: Boolean) {
        if (isGranted) {
            activity.fetchCurrentLocation()
        }
    }
}
