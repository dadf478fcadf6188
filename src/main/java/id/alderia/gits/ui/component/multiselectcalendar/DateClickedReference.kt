package id.alderia.gits.ui.component.multiselectcalendar

import android.widget.Toast
import java.time.LocalDate
import java.time.YearMonth

/**
 * Toggles a tapped date: a selected date is removed, and a new one is added only while the count
 * is below maxSelection (1 when unset). A date missing from availableDates takes no tap.
 */
internal class DateClickedReference(private val dialog: MultipleCalendarSelectDialog) :
    (LocalDate) -> Unit {
    override fun invoke(date: LocalDate) {
        with(dialog) {
            if (availableDates?.none { it.date == date.toString() } != false) return
            if (date in selectedDates) {
                selectedDates.remove(date)
            } else {
                if (selectedDates.size >= (maxSelection ?: 1)) {
                    Toast.makeText(
                        requireContext(),
                        "Maksimal ${maxSelection ?: 1} tanggal",
                        Toast.LENGTH_SHORT
                    ).show()
                    // At the limit the tap only shows a toast and leaves the selection and buttons
                    // as they were.
                    return
                }
                selectedDates += date
            }

            with(viewBinding) {
                btnReset.isEnabled = selectedDates.isNotEmpty()
                btnSave.isEnabled = selectedDates.isNotEmpty()
                // Redraws only the month holding the tapped date.
                calendarView.notifyMonthChanged(YearMonth.of(date.year, date.month))
            }
        }
    }
}
