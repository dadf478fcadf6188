/*
 * Handles clicks on the end-date field and the confirm button: code 0 opens the range picker, and
 * any other code reports the three current values and then closes the dialog.
 */
package id.alderia.gits.carrental.ui.dialog

import android.view.View

class DateButtonListener(
    private val dialog: BookingDetailChangeDateDialog,
    private val action: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (action) {
            0 -> {
                // Date range picker
                dialog.showDateRangePicker()
            }
            else -> {
                // Confirm changes callback
                dialog.confirmCallback?.invoke(dialog.startDate, dialog.endDate, dialog.pickupTime)
                dialog.dismiss()
            }
        }
    }
}
