/*
 * Handles taps on the popular-rental screen: type 0 goes on with the rentals picked in the
 * adapter, and any other type closes the activity. Going on needs at least one picked rental and a
 * known current location. With a location, it opens the car rental screen by class name and passes
 * a closure built from the activity and the picked rentals. Without one, it shows a toast. It then
 * calls the location handler at once if permission and GPS are both on, and otherwise asks the
 * user in a confirmation dialog.
 */
package id.alderia.gits.carrental.ui.popularrental.presentation

import android.Manifest
import android.view.View
import id.alderia.gits.extensions.R
import id.alderia.gits.extensions.hasLocationPermission
import id.alderia.gits.extensions.isGpsEnable
import id.alderia.gits.extensions.isNotNull
import id.alderia.gits.extensions.navigationModule
import id.alderia.gits.extensions.showToast
import ui.RecyclerViewUtils

class PopularRentalClickListener(
    val activity: PopularRentalActivity,
    val type: Int
): View.OnClickListener {

    override fun onClick(view: View?) {
        when(type) {
            0 -> {
                // With no rental picked, a snackbar asks the user to choose one and nothing else
                // happens.
                if (activity.adapter.pendingRentals.size > 0) {
                    val pendingRentals = activity.adapter.pendingRentals

                    // Inside run, this is the activity, so currentLocation, getString and
                    // showToast all resolve on it.
                    activity.run {
                        if (currentLocation.isNotNull()) {
                            navigationModule(
                                targetClass = "carrental.ui.main.CarRentalActivity",
                                intentParams = PopularRentalActivityNavigateToCarRentalClosure(this, pendingRentals)
                            )
                        } else {
                            showToast(getString(R.string.text_error_not_found_location))
                            // The same handler runs in both cases: directly when location is
                            // already usable, or after the dialog's permission check.
                            val handler: (Boolean) -> Unit = PopularRentalActivityNavigateToCarRentalClosure2(this)
                            when {
                                hasLocationPermission() && isGpsEnable() -> {
                                    handler(true)
                                }
                                else -> {
                                    // The dialog's action checks both coarse and fine location
                                    // permissions, then hands the outcome to the handler.
                                    RecyclerViewUtils.showConfirmationDialog(
                                        this,
                                        getString(R.string.title_activate_location),
                                        getString(R.string.message_activate_location),
                                        R.drawable.ic_map_with_marker,
                                        getString(R.string.title_activate_location),
                                        PopularRentalActivityCheckLocationPermissionClosure(
                                            this,
                                            handler,
                                            listOf(
                                                Manifest.permission.ACCESS_COARSE_LOCATION,
                                                Manifest.permission.ACCESS_FINE_LOCATION,
                                            )
                                        ),
                                        getString(R.string.label_later)) {}
                                }
                            }
                        }
                    }

                } else {
                    activity.showSnackBar("Pilih salah satu rental terlebih dahulu!")
                }
            }
            else -> activity.finish()
        }
    }
}
