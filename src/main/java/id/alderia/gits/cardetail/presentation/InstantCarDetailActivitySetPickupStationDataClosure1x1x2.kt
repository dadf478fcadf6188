/*
 * Updates only the pickup value and the change-station caption and leaves the pickup label
 * unchanged. The value is the pickup station's operational hours, or null when no station is set.
 */
package id.alderia.gits.cardetail.presentation

import id.astra.adp.alderia.R
import id.astra.adp.alderia.databinding.ActivityInstantCarDetailBinding

// Shows the pickup station value and the change-station button text.
internal class InstantCarDetailActivitySetPickupStationDataClosure1x1x2(
    private val binding: ActivityInstantCarDetailBinding,
    private val activity: InstantCarDetailActivity
) : () -> Unit {
    override fun invoke() {
        binding.valuePickupAddress.text = activity.pickupStation?.operationalHours
        binding.tvPickupChangeStation.text = activity.getString(R.string.label_change_station)
    }
}
