package id.alderia.gits.checkout.presentation.dialog

import android.view.View

class DialogButtonClickListener (
    private val dialog: BookingDetailChangeDateDialog,
    private val caseIndex: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Index 0 reopens the date selection. Any other index reports the current values and then
        // closes the dialog.
        when (caseIndex) {
            0 -> {
                dialog.showDateSelection()
            }
            else -> {
                // If no onDateChanged callback is set, nothing is reported, but the dialog still
                // closes.
                dialog.onDateChanged?.invoke(dialog.startDate, dialog.endDate, dialog.pickupTime)
                dialog.dismiss()
            }
        }
    }
}
