/*
 * Wraps a month header view and exposes the root of its bound layout as the container for weekday
 * titles.
 */
package id.alderia.gits.ui.component.multiselectcalendar

import android.view.View
import com.kizitonwose.calendar.view.ViewContainer
import id.alderia.gits.ui.databinding.DialogMultipleDateSelectionCalendarHeaderTitlesBinding

class HeaderTitlesViewHolder(view: View) : ViewContainer(view) {
    val titlesContainer = DialogMultipleDateSelectionCalendarHeaderTitlesBinding.bind(view).root
}
