/*
 * Receives the hour and minute picked in a SpinnerTimePicker and zero-pads each to two digits, so
 * 9 and 5 become "09:05". It stores that text as the dialog's pickupTime and shows it in the
 * pickup field.
 */
package id.alderia.gits.checkout.presentation.dialog

import id.alderia.gits.ui.component.SpinnerTimePicker

class PickupTimeListener (
    private val dialog: BookingDetailChangeDateDialog
) : SpinnerTimePicker.OnTimeSelectedListener {
    override fun onTimeSelected(hour: Int, minute: Int) {
        val strHour = if (hour < 10)
            "0$hour"
        else
            hour.toString()
        val strMinute = if (minute < 10)
            "0$minute"
        else
            minute.toString()
        dialog.pickupTime = "$strHour:$strMinute"
        dialog.viewBinding.pickupTime.setText(dialog.pickupTime)
    }
}
