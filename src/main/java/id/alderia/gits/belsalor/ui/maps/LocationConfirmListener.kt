/*
 * Hands the picked location back: wraps the street name shown on screen and the fragment's
 * coordinates in a CurrentLocation, puts it under "current_location" in the previous back-stack
 * entry's saved state, then navigates up.
 */
package id.alderia.gits.belsalor.ui.maps

import android.view.View
import id.alderia.gits.belsalor.databinding.MapsFragmentBinding
import id.alderia.gits.belsalor.ui.util.CurrentLocation

class LocationConfirmListener(private val fragment: MapsFragment) : View.OnClickListener{
    override fun onClick(v: View?) {
        val location = CurrentLocation((fragment.viewBinding as MapsFragmentBinding).tvStreetName.text.toString(), fragment.latitude, fragment.longitude)
        fragment.controller?.previousBackStackEntry?.savedStateHandle?.set("current_location", location)
        fragment.controller?.navigateUp()
    }
}
