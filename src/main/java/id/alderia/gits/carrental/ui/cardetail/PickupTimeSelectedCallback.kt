/*
 * Stores a picked pickup time in the fragment as numbers and as zero-padded HH:mm text, then shows
 * that text. For example, 9 and 5 become 09:05.
 */
package id.alderia.gits.carrental.ui.cardetail

import id.alderia.gits.carrental.databinding.FragmentEditRentTimeBinding

internal class PickupTimeSelectedCallback(
    private val fragment: EditRentTimeFragment,
    private val binding: FragmentEditRentTimeBinding
) : (Int, Int) -> Unit {
    override fun invoke(hour: Int, minute: Int) {
        fragment.pickupHour = hour
        fragment.pickupMinute = minute
        val pickupHour = if (hour < 10) "0$hour" else "$hour"
        val pickupMinute = if (minute < 10) "0$minute" else "$minute"
        fragment.pickupTime = "$pickupHour:$pickupMinute"
        binding.txtPickupTime.text = fragment.pickupTime
    }
}
