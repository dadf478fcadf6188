/*
 * Holds one day cell's text view and the day it shows, and passes that day's date to the given
 * callback on a tap.
 */
package id.alderia.gits.ui.component.multiselectcalendar

import android.view.View
import com.kizitonwose.calendar.core.CalendarDay
import com.kizitonwose.calendar.view.ViewContainer
import id.alderia.gits.ui.databinding.DialogMultipleDateSelectionCalendarDayLayoutBinding
import java.time.LocalDate

class DayViewHolder(
    onDateClicked: (date: LocalDate) -> Unit,
    view: View
) : ViewContainer(view) {

    val dayText = DialogMultipleDateSelectionCalendarDayLayoutBinding.bind(view).calendarDayText

    var calendarDay: CalendarDay? = null

    init {
        view.setOnClickListener {
            // Needs the binder to set calendarDay before any tap.
            onDateClicked(calendarDay!!.date)
        }
    }
}
