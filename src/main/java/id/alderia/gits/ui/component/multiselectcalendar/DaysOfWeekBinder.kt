/*
 * Fills the weekday title row above each month with short English day names, in the order of
 * daysOfWeek.
 */
package id.alderia.gits.ui.component.multiselectcalendar

import android.view.View
import androidx.core.view.children
import com.kizitonwose.calendar.core.CalendarMonth
import com.kizitonwose.calendar.view.MonthHeaderFooterBinder
import java.time.DayOfWeek
import java.time.format.TextStyle
import java.util.Locale

class DaysOfWeekBinder(
    private val daysOfWeek: List<DayOfWeek>
) :
    MonthHeaderFooterBinder<HeaderTitlesViewHolder> {
    override fun create(view: View) = HeaderTitlesViewHolder(view)
    override fun bind(container: HeaderTitlesViewHolder, data: CalendarMonth) {
        val titlesContainer = container.titlesContainer
        // Header views are recycled, and the titles never depend on the month, so the tag marks a
        // row that is already filled and later binds skip it.
        if (titlesContainer.tag == null) { // Set things up
            titlesContainer.tag = true
            // Child i is titled from daysOfWeek[i]; with a list starting at MONDAY the first child
            // reads "Mon".
            titlesContainer.children.map(ViewToTextViewMapper).forEachIndexed { index, textView ->
                val dayOfWeek = daysOfWeek[index]
                val title = dayOfWeek.getDisplayName(TextStyle.SHORT, Locale.ENGLISH)
                textView.text = title
            }
        }
    }
}
