package id.alderia.gits.belsalor.ui.recent.presentation

import androidx.lifecycle.Observer
import id.alderia.gits.belsalor.ui.util.CurrentLocation

/**
 * Ignores null emissions, so only a real location closes the screen; the copy is what gets stored
 * under "current_location".
 */
class CurrentLocationObserver(private val fragment: RecentFragment) : Observer<CurrentLocation?> {
    override fun onChanged(location: CurrentLocation?) {
        location?.let {
            val currentLocation = CurrentLocation(it.address, it.longitude, it.latitude)
            // Hands the picked location back through the saved state and closes this screen
            fragment.controller?.previousBackStackEntry?.savedStateHandle?.set("current_location", currentLocation)
            fragment.controller?.popBackStack()
        }
    }
}
