/*
 * Stores the time chosen in the spinner picker on the fragment as padded text, shows it in the
 * cleared pickup field, then refreshes the submit button.
 */
package id.alderia.gits.carrental.ui.searchcarrental

import id.alderia.gits.carrental.databinding.SearchCarRentalFormBinding
import id.alderia.gits.ui.component.SpinnerTimePicker

class TimePickedListener(
    private val binding : SearchCarRentalFormBinding,
    private val fragment: SearchCarRentalFragment
) : SpinnerTimePicker.OnTimeSelectedListener {
    override fun onTimeSelected(hour: Int, minute: Int) {
        binding.txtPickupTime.error = null
        // Single digits get a leading zero, so 7 and 5 give 07:05.
        val hourOfDay = if (hour < 10) "0$hour" else "$hour"
        val miniteOfHour = if (minute < 10) "0$minute" else "$minute"
        fragment.pickupTime = "$hourOfDay:$miniteOfHour"
        binding.txtPickupTime.setText(fragment.pickupTime)
        binding.txtPickupTime.error = null
        fragment.updateSubmitButton()
    }



}
