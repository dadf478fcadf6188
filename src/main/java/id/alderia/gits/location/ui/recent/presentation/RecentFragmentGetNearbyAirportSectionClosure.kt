/*
 * Starts the nearby-airport lookup. It reads the device location through LocationFetcher and marks
 * the view model's popularAirports as loading. It then launches RecentVMGetNearestAirportClosure
 * on the IO context with the fragment's token and the coordinates.
 */
package id.alderia.gits.location.ui.recent.presentation

import androidx.lifecycle.viewModelScope
import id.alderia.gits.extensions.orDefault
import id.alderia.gits.ui.util.UIState
import kotlinx.coroutines.launch
import locationfetcher.LocationFetcher

class RecentFragmentGetNearbyAirportSectionClosure(private val fragment: RecentFragment) :
    () -> Unit {

    override fun invoke() {

        val locationFetcher = LocationFetcher()
        val location = locationFetcher.getLocation(fragment.requireContext())

        val token = fragment.token
        // If no location is found, 0.0 is sent for both latitude and longitude.
        val lat = location?.latitude ?: 0.0
        val lon = location?.longitude ?: 0.0
        fragment.getViewModel().run {
            // This is set before the launch so that observers show the loading state before any
            // result arrives.
            popularAirports.value = UIState.loading()
            viewModelScope.launch(
                coroutineContextProvider.io(),
                block = RecentVMGetNearestAirportClosure(this, token, lat, lon)
            )
        }
    }
}
