/*
 * Receives a location result and stores a non-null one on the fragment's recent adapter; a null
 * location is ignored.
 */
package id.alderia.gits.dashboard.ui.home.presentation

import android.location.Location

class HomeFragmentGetCurrentLocationClosure(
    private val fragment: HomeFragment
) : (Location?) -> Unit {
    override fun invoke(location: Location?) {
        location?.let { fragment.homeRecentAdapter.location = it }
    }
}
