package id.alderia.gits.checkout.presentation.composite

import d.a_2
import id.alderia.gits.location.utils.LocationPickerResult

/** Receives a picked location; [action] 0 is for the first trip, anything else for the second. */
class PickupResultCallback(
    val fragment: BookingDetailAirportTransportCompositeFragment,
    val action: Int,
) : a_2 {
    /**
     * The cast throws if the result is null or not a LocationPickerResult.
     */
    override fun a(o: Any?) {
        val result = o as LocationPickerResult
        when (action) {
            0 -> fragment.applyDestinationResult(result, false)
            else -> fragment.applyDestinationResult(result, true)
        }
    }
}
