/*
 * Reads a position the device already holds, without asking for a new fix.
 */
package locationfetcher

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import androidx.core.content.ContextCompat

/** The device's last known position, or null without location permission or a fix. */
class LocationFetcher {
    fun getLocation(context: Context): Location? {
        // Either fine or coarse permission is enough. Without both, null is returned before the
        // location service is touched.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
            ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED
        ) return null
        val manager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // Only enabled providers are asked, in the order the manager lists them. The first one
        // with a stored fix wins; otherwise the result is null.
        return manager.getProviders(true).firstNotNullOfOrNull { manager.getLastKnownLocation(it) }
    }
}
