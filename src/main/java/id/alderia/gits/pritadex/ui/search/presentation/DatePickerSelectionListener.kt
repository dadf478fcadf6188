/*
 * Handles the picker's positive button. A Pair selection from range mode gives a start and an end;
 * any other selection is taken as one Long. The formatted dates are stored on the launcher and
 * passed to its callback.
 */
package id.alderia.gits.pritadex.ui.search.presentation

import androidx.core.util.Pair
import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener
import java.util.Date

internal class DatePickerSelectionListener(
  private val helper: ConfirmDialogLauncher
) : MaterialPickerOnPositiveButtonClickListener<Any?> {
  override fun onPositiveButtonClick(sel: Any?) {
    if (sel is Pair<*, *>) {
      (sel as Pair<Long, Long>).let { range ->
        val startDateText = helper.dateFormat.format(Date(range.first!!))
        helper.startDateText = startDateText
        helper.endDateText = helper.dateFormat.format(Date(range.second!!))
        helper.callback.invoke(startDateText, helper.endDateText)
      }
    } else {
      // In single-date mode the callback gets an empty end string, and endDateText is left as it
      // was.
      val startDateText = helper.dateFormat.format(Date(sel as Long))
      helper.startDateText = startDateText
      helper.callback.invoke(startDateText, "")
    }
  }
}
