package id.alderia.gits.checkout.presentation.composite

import androidx.activity.result.ActivityResultCallback
import id.alderia.gits.location.utils.LocationPickerResult

/** Receives a picked location; [action] 0 is for the first trip, anything else for the second. */
class PickupResultCallback(
    val fragment: BookingDetailAirportTransportCompositeFragment,
    val action: Int,
) : ActivityResultCallback<LocationPickerResult?> {
    /**
     * A null result, as when the picker is cancelled, is ignored.
     */
    override fun onActivityResult(o: LocationPickerResult?) {
        val result = o ?: return
        when (action) {
            0 -> fragment.applyDestinationResult(result, false)
            else -> fragment.applyDestinationResult(result, true)
        }
    }
}
