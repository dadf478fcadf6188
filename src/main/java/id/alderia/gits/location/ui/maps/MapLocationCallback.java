/*
 * Feeds location updates into the owning LocationMapsFragment by writing each fix into its
 * latitude, longitude and currentLatLng fields. The map camera moves only while both stored
 * coordinates are still zero, so later fixes update the stored position without recentering.
 */
package id.alderia.gits.location.ui.maps;

import android.location.Location;

import com.google.android.gms.location.LocationResult;
import com.google.android.gms.maps.model.LatLng;

import java.util.List;

import com.google.android.gms.location.LocationCallback;

public final class MapLocationCallback extends LocationCallback {

    public final LocationMapsFragment fragment;

    public MapLocationCallback(LocationMapsFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public final void onLocationResult(LocationResult locationResult) {
        if (locationResult == null) {
            return;
        }

        List<Location> locations = locationResult.getLocations();
        if (locations != null) {
            // Fixes are applied in list order, so the last one wins: for fixes A then B on a fresh
            // fragment, the camera moves to A and currentLatLng ends at B.
            for (Location location : locations) {
                // Center the map on the first fix only
                if (fragment.latitude == 0 && fragment.longitude == 0) {
                    fragment.moveCamera(location.getLatitude(), location.getLongitude());
                }
                fragment.latitude = location != null ? location.getLatitude() : 0;
                fragment.longitude = location != null ? location.getLongitude() : 0;
                fragment.currentLatLng = new LatLng(fragment.latitude, fragment.longitude);
            }
        }
    }
}
