package datetimepicker

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.widget.DatePicker
import android.widget.TimePicker
import androidx.fragment.app.Fragment
import java.util.Calendar
import java.util.Date

/**
 * Asks for a date (from minDate to maxDate), then a time of that day, starting at initial (or now);
 * onPicked gets the chosen moment, onCancelled the moment as it stood when a dialog was cancelled.
 */
fun Fragment.showDateTimePicker(
    initial: Date?,
    minDate: Date,
    maxDate: Date,
    onPicked: (DatePicker?, TimePicker?, Date) -> Unit,
    onCancelled: (DatePicker?, TimePicker?, Date) -> Unit
) {
    val context = context ?: return
    val calendar = Calendar.getInstance().apply { time = initial ?: Date() }
    val dateDialog = DatePickerDialog(
        context,
        { datePicker, year, month, day ->
            calendar.set(year, month, day)
            TimePickerDialog(
                context,
                { timePicker, hour, minute ->
                    calendar.set(Calendar.HOUR_OF_DAY, hour)
                    calendar.set(Calendar.MINUTE, minute)
                    onPicked(datePicker, timePicker, calendar.time)
                },
                calendar.get(Calendar.HOUR_OF_DAY),
                calendar.get(Calendar.MINUTE),
                true
            ).apply { setOnCancelListener { onCancelled(datePicker, null, calendar.time) } }.show()
        },
        calendar.get(Calendar.YEAR),
        calendar.get(Calendar.MONTH),
        calendar.get(Calendar.DAY_OF_MONTH)
    )
    dateDialog.datePicker.minDate = minDate.time
    dateDialog.datePicker.maxDate = maxDate.time
    dateDialog.setOnCancelListener { onCancelled(dateDialog.datePicker, null, calendar.time) }
    dateDialog.show()
}
