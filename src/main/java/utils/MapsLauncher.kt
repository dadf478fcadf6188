/*
 * View extensions: one sets a click listener that opens a location in maps, always with
 * useGoogleMaps true; two set visibility to GONE or VISIBLE.
 */
package utils

import android.view.View
import androidx.fragment.app.FragmentActivity
import id.alderia.gits.api.model.LatLong

fun View.setOpenMapsListener(location: LatLong, activity: FragmentActivity) {
    this.setOnClickListener(OpenMapsClickListener(location, true, activity))
}

fun View.gone() {
    this.visibility = View.GONE
}

fun View.visible() {
    this.visibility = View.VISIBLE
}
