package currentlocation

import android.content.Context
import android.location.Location
import android.location.LocationManager

/** The device's last known position, from the location providers that have one. */
class LocationProvider {
    fun getCurrentLocation(context: Context, onLocation: (Location) -> Unit) {
        val manager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        val location = try {
            manager.getProviders(true).mapNotNull { manager.getLastKnownLocation(it) }.maxByOrNull { it.time }
        } catch (e: SecurityException) {
            null
        }
        location?.let(onLocation)
    }
}
