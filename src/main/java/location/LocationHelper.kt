package location

import android.content.Context
import android.location.Location
import currentlocation.LocationProvider

/** The device's last known position, or null where no provider has one. */
class LocationHelper {
    fun getLastKnownLocation(context: Context): Location? {
        var last: Location? = null
        LocationProvider().getCurrentLocation(context) { last = it }
        return last
    }
}
