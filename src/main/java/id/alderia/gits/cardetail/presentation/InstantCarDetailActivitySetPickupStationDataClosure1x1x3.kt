/*
 * Switches the pickup section to delivery mode. The label, delivery-time caption and button text
 * come from string resources, the operational-hours note is hidden, and the value shows
 * params.deliveryServiceTime.
 */
package id.alderia.gits.cardetail.presentation

import id.astra.adp.alderia.R
import java.text.SimpleDateFormat
import id.alderia.gits.extensions.widget.hide
import id.astra.adp.alderia.databinding.ActivityInstantCarDetailBinding

// Shows the delivery location labels and the delivery time.
internal class InstantCarDetailActivitySetPickupStationDataClosure1x1x3(
    private val binding: ActivityInstantCarDetailBinding,
    private val activity: InstantCarDetailActivity,
    private val params: InstantCarDetailParams
) : () -> Unit {
    override fun invoke() {
        binding.labelPickupAddress.text = activity.getString(R.string.label_delivery_location_instant_car)
        binding.tvPickupOperationalHourNote.hide()
        binding.labelDeliveryTime.text = activity.getString(R.string.label_delivery_time)
        // A null delivery time leaves the value null, and a formatting failure gives an empty
        // string. The pattern puts a dot between hour and minute, unlike the colon used in the
        // date-picker labels.
        binding.valuePickupAddress.text = params.deliveryServiceTime?.let { instant ->
            try {
                SimpleDateFormat("dd MMM yyyy | HH.mm").format(instant)
            } catch (_: Exception) {
                ""
            }
        }
        binding.tvPickupChangeStation.text = activity.getString(R.string.label_change_location)
    }
}
