/*
 * Draws each day cell of the multi-select calendar from state held by
 * MultipleCalendarSelectDialog. The calendar view calls create once per recycled cell and bind
 * whenever a cell shows a day. Each bind reads the dialog's available, unavailable and selected
 * dates and today, so a cell's look changes only when it is bound again.
 */
package id.alderia.gits.ui.component.multiselectcalendar

import android.view.View
import com.kizitonwose.calendar.core.CalendarDay
import com.kizitonwose.calendar.core.DayPosition
import com.kizitonwose.calendar.view.DayBinder
import extensions.setTextColorRes
import id.alderia.gits.ui.R
import java.time.format.DateTimeFormatter

class CalendarDayBinder(
    private val dialog: MultipleCalendarSelectDialog,
    private val formatter: DateTimeFormatter
) : DayBinder<DayViewHolder> {
    /**
     * Each holder gets the dialog wrapped in DateClickedReference, so clicks reach the same dialog
     * whose state bind reads.
     */
    override fun create(view: View) = DayViewHolder(DateClickedReference(dialog), view)

    override fun bind(container: DayViewHolder, data: CalendarDay) {
        // Holders are reused, so each bind records which day the holder now shows.
        container.calendarDay = data
        val calendarDate = data.date
        // Availability is matched by text, so each entry's date must be written in formatter's
        // pattern; the list is searched once per bound cell.
        val isAvailable = dialog.availableDates?.find {
            it.date == data.date.format(formatter)
        } != null

        // Days from the neighbouring months always fall to the else branch, even when available.
        val showAvailable = isAvailable && data.position == DayPosition.MonthDate
        val textView = container.dayText
        textView.text = data.date.dayOfMonth.toString()
        if (showAvailable) { // Available date inside the current month
            // Selection wins over today, so a selected today is drawn filled, not outlined.
            if (dialog.selectedDates.contains(calendarDate)) {
                textView.setTextColorRes(R.color.eternal_white)
                textView.setBackgroundResource(R.drawable.bg_accent_base_oval_transparent)
            } else if (dialog.today == calendarDate) {
                textView.setTextColorRes(R.color.accent_base)
                textView.setBackgroundResource(R.drawable.bg_accent_line_oval_transparent)
            } else {
                textView.setTextColorRes(R.color.accent_base)
                textView.background = null
            }
        } else { // Date outside the month or without availability
            val isUnavailable = dialog.unavailableDates?.find {
                // This lookup uses a fixed year-month-day pattern rather than formatter, so
                // unavailableDates entries must be written in that form.
                it.date == data.date.format(DateTimeFormatter.ofPattern("yyyy-MM-dd"))
            } != null
            if (isUnavailable) {
                textView.setTextColorRes(R.color.eternal_white)
                textView.setBackgroundResource(R.drawable.bg_disabled_oval)
            } else {
                textView.setTextColorRes(R.color.text_secondary)
                textView.background = null
            }
        }
    }
}
