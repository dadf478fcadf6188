package app.util.date

import android.view.View
import com.kizitonwose.calendar.core.CalendarMonth
import com.kizitonwose.calendar.view.MonthHeaderFooterBinder
import com.kizitonwose.calendar.view.ViewContainer

/**
 * The month footer holds the fixed colour legends of the multi-date calendar; nothing in it
 * changes with the month.
 */
class CalendarMonthFooterBinder : MonthHeaderFooterBinder<ViewContainer> {
    override fun create(view: View) = ViewContainer(view)
    override fun bind(container: ViewContainer, data: CalendarMonth) = Unit
}
