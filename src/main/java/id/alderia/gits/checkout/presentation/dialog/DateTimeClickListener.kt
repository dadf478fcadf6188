package id.alderia.gits.checkout.presentation.dialog

import android.view.View
import id.alderia.gits.ui.component.DatePickerHelper
import id.alderia.gits.ui.component.SpinnerTimePicker
import java.util.Calendar

/**
 * A listener for click events related to date and time selection.
 * It handles different cases based on user interaction [caseIndex], allowing
 * the user to select a start date or pickup time using a picker dialog.
 *
 * @property dialog The parent dialog, of type [BookingDetailChangeDateDialog], used for showing the dialog to select date and time.
 * @property caseIndex Direction of clicks:
 *          - 0: [caseIndex] = Start Date selection
 *          - 1: [caseIndex] = Pickup Time selection
 *          - otherwise: dismisses the dialog
 *
 */
class DateTimeClickListener(
    private val dialog: BookingDetailChangeDateDialog,
    private val caseIndex: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (caseIndex) {
            0 -> {
                // useDatePicker picks between a separate picker and the date selection shown
                // inside the dialog itself.
                if (dialog.useDatePicker) {
                    val datePicker = DatePickerHelper(dialog.requireContext(), false)
                    // The minimum is the current moment, so days before today cannot be picked.
                    datePicker.minDate2 = System.currentTimeMillis()
                    datePicker.show(StartDateListener(dialog))
                } else {
                    dialog.showDateSelection()
                }
            }
            1 -> {
                // For a future start date no minimum is set, so any hour can be picked.
                val spinnerHourPicker = SpinnerTimePicker(
                    dialog.requireActivity()
                )
                // A start date of today or earlier limits the pickup time to now
                if (dialog.dateFormat.parse(dialog.startDate) <= Calendar.getInstance().time) {
                    spinnerHourPicker.setMinTime(
                        Calendar.getInstance()[Calendar.HOUR_OF_DAY],
                        Calendar.getInstance()[Calendar.MINUTE]
                    )
                }
                // The chosen time is written back to the dialog by PickupTimeListener.
                spinnerHourPicker.show(PickupTimeListener(dialog))
            }
            else -> {
                dialog.dismiss()
            }
        }
    }

}
