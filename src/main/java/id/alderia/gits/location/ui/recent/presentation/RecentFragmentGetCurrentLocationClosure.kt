/*
 * Takes an optional device location. When one is present, it stores the latitude and longitude on
 * the fragment. A null location leaves the earlier values as they were.
 */
package id.alderia.gits.location.ui.recent.presentation

import android.location.Location

class RecentFragmentGetCurrentLocationClosure(val fragment: RecentFragment) :
    (Location?) -> Unit {

    override fun invoke(location: Location?) {

        location?.let {
            fragment.lastLatitude = it.latitude
            fragment.lastLongitude = it.longitude
        }
    }
}
