/*
 * Fills three pickup-section texts from the activity: the one-way pickup caption, the current
 * pickup station's operational hours as the value, and the change-station caption. A null pickup
 * station gives a null value text.
 */
package id.alderia.gits.cardetail.presentation

import id.astra.adp.alderia.R
import id.astra.adp.alderia.databinding.ActivityInstantCarDetailBinding

// Shows the one-way pickup station labels.
internal class InstantCarDetailActivitySetPickupStationDataClosure1x1x1(
    private val binding: ActivityInstantCarDetailBinding,
    private val activity: InstantCarDetailActivity
) : () -> Unit {
    override fun invoke() {
        binding.labelPickupAddress.text = activity.getString(R.string.label_one_way_pickup_address)
        binding.valuePickupAddress.text = activity.pickupStation?.operationalHours
        binding.tvPickupChangeStation.text = activity.getString(R.string.label_change_station)
    }
}
