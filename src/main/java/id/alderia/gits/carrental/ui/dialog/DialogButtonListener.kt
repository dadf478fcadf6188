/*
 * Routes clicks on the start-date field, the pickup-time field and the close icon by action code:
 * 0 opens a date picker, 1 the time picker, and any other code closes the dialog.
 */
package id.alderia.gits.carrental.ui.dialog

import android.view.View
import id.alderia.gits.ui.component.DatePickerHelper
import id.alderia.gits.ui.component.SpinnerTimePicker
import java.util.Calendar

class DialogButtonListener(
    private val dialog: BookingDetailChangeDateDialog,
    private val action: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (action) {
            0 -> {
                // Single date picker when the end date is hidden, otherwise date range picker
                if (dialog.endDateHidden) {
                    val datePicker = DatePickerHelper(dialog.requireContext(), false)
                    datePicker.setMinDate(System.currentTimeMillis())
                    datePicker.show(DatePickerListener(dialog))
                }
                else {
                    dialog.showDateRangePicker()
                }
            }
            1 -> {
                // Time picker
                val timePicker = SpinnerTimePicker(dialog.requireActivity())

                // The parsed start date is at midnight, so this test holds when the start day is
                // today or earlier, and only then is the current hour and minute set as the
                // earliest pickup time.
                val startDateParse = dialog.dateFormat.parse(dialog.startDate)

                if (startDateParse <= Calendar.getInstance().time) {
                    timePicker.setMinimumTime(
                        Calendar.getInstance().get(Calendar.HOUR_OF_DAY),
                        Calendar.getInstance().get(Calendar.MINUTE)
                    )
                }

                timePicker.showDialog(TimePickerListener(dialog))
            }
            else -> {
                // Close dialog
                dialog.dismiss()
            }
        }
    }
}
