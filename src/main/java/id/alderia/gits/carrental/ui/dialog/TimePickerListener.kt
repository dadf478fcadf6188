/*
 * Writes the chosen time into the dialog as zero-padded HH:mm, for example hour 9 and minute 5
 * become "09:05", and shows it in the field whose value confirm sends.
 */
package id.alderia.gits.carrental.ui.dialog

import id.alderia.gits.ui.component.SpinnerTimePicker

class TimePickerListener(
    private val dialog: BookingDetailChangeDateDialog
) : SpinnerTimePicker.OnTimeSelectedListener {

    override fun onTimeSelected(hour: Int, minute: Int) {
        val hourDisplay = if (hour < 10) "0$hour" else "$hour"
        val minuteDisplay = if (minute < 10) "0$minute" else "$minute"
        dialog.pickupTime = "$hourDisplay:$minuteDisplay"
        dialog.viewBinding.pickupTime.setText(dialog.pickupTime)
    }
}
