package id.alderia.gits.ui.component.multiselectcalendar

import android.view.View
import holder.BaseViewHolder
import id.alderia.gits.ui.databinding.DialogMultipleDateSelectionCalendarHeaderTitlesBinding

/**
 * Holds the root of the header layout that contains the day-of-week title views.
 */
class HeaderTitlesViewHolder(view: View) : BaseViewHolder(27) {
    val titlesContainer = DialogMultipleDateSelectionCalendarHeaderTitlesBinding.bind(view).root
}
