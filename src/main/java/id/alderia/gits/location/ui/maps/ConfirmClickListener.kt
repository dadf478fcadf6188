/*
 * On a tap, reads the street name and detail text from the map fragment's binding, takes the
 * fragment's address and coordinates, and returns them to the calling activity as a
 * LocationPickerResult under the "result" extra. The same values are stored as a recent address
 * through the view model, and then the activity finishes.
 */
package id.alderia.gits.location.ui.maps

import android.app.Activity
import android.content.Intent
import android.view.View
import id.alderia.gits.location.databinding.LocationMapsFragmentBinding
import id.alderia.gits.location.utils.LocationPickerResult
import id.alderia.gits.cache.entity.RecentAddressEnt as AddressEntity

class ConfirmClickListener(
    private val fragment: LocationMapsFragment
) : View.OnClickListener {

    override fun onClick(view: View?) {
        // The binding cast assumes the fragment inflated LocationMapsFragmentBinding; any other
        // binding type throws here.
        val place = with(fragment) {
            (viewBinding as LocationMapsFragmentBinding).tvStreetName.text.toString()
        }
        val note = with(fragment) {
            (viewBinding as LocationMapsFragmentBinding).tvDetail.text.toString()
        }
        val address = fragment.address
        val lat = fragment.latitude
        val lon = fragment.longitude
        val intent = Intent().apply {
            putExtra("result", LocationPickerResult(lat, lon, address, place, note))
        }
        // The entity takes longitude before latitude, the reverse of the LocationPickerResult
        // order.
        val addressSave = AddressEntity(address, lon, lat, 0, note, place)
        with(fragment) {
            val viewModel = viewModel.value as LocationMapsVM
            viewModel.insertAddress(addressSave)
            fragment.requireActivity().setResult(Activity.RESULT_OK, intent)
            fragment.requireActivity().finish()
        }
    }
}
