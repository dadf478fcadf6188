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
                dialog.showDialogSelectDateRange()
            }
            else -> {
                // If no callback is set, nothing is reported, but the dialog still
                // closes.
                dialog.callback?.invoke(dialog.startDate, dialog.endDate, dialog.pickupTime)
                dialog.dismiss()
            }
        }
    }
}
