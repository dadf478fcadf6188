/*
 * Opens a Material date picker on the activity's fragment manager and reports the chosen dates as
 * yyyy-MM-dd strings. show builds a new launcher and calls launch. launch preselects dates from
 * startDateText and endDateText, limits selection to days from one day before now onward, and
 * attaches both button listeners. The positive listener, DatePickerSelectionListener, writes the
 * formatted dates back into this instance and calls callback. The negative listener,
 * DialogDismissClickListener with type 0, dismisses the picker.
 */
package id.alderia.gits.pritadex.ui.search.presentation

import androidx.core.util.Pair
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.DateValidatorPointForward
import com.google.android.material.datepicker.MaterialDatePicker
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

internal class ConfirmDialogLauncher(
  val callback: (String, String) -> Unit,
  val isRangeMode: Boolean,
  val fragmentManager: FragmentManager
) {
  companion object {
    fun show(activity: FragmentActivity, isRange: Boolean, callback: (String, String) -> Unit) {
      // A fresh instance is made on each call, so startDateText and endDateText are empty when
      // launch runs and both parses below fall back.
      ConfirmDialogLauncher(callback, isRange, activity.supportFragmentManager).also {
        it.launch()
      }
    }
  }

  val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale("in", "ID"))
  var startDateText = ""
  var endDateText = ""

  private fun launch() {
    val today = Calendar.getInstance()
    // This is moved back by one day, to the current time minus 24 hours, so that the forward
    // validator still accepts today's date.
    today.add(Calendar.DAY_OF_MONTH, -1)
    val startDate = Calendar.getInstance().apply {
      // If the text does not parse, the current time is used as the preselected start.
      time = try {
        dateFormat.parse(startDateText)!!
      } catch (e: Exception) {
        Date()
      }
    }

    // Despite its name, this holds the preselected start in milliseconds.
    val yesterday = startDate.timeInMillis

    val tomorrow = Calendar.getInstance().apply {
      time = try {
        dateFormat.parse(endDateText)!!
      } catch (e: Exception) {
        val now = System.currentTimeMillis()
        // 86400000 ms is 24 hours, so the default end is this moment tomorrow.
        Date(now + 86400000)
      }
    }
    val tomorrowTime = tomorrow.timeInMillis
    val todayTime = today.timeInMillis

    val validator = DateValidatorPointForward.from(todayTime)

    val constraintsBuilder =
        CalendarConstraints.Builder().setValidator(validator)

    // Range mode preselects the pair (start, end). Single mode preselects only the start, and the
    // end value goes unused.
    val builder = if (isRangeMode) {
      MaterialDatePicker.Builder.dateRangePicker().apply {
        setSelection(Pair(yesterday, tomorrowTime))
      }
    } else {
      MaterialDatePicker.Builder.datePicker().apply {
        setSelection(yesterday)
      }
    }

    builder.apply { setCalendarConstraints(constraintsBuilder.build()) }

    builder.build().apply {
      addOnNegativeButtonClickListener(DialogDismissClickListener(this, 0))
      addOnPositiveButtonClickListener(DatePickerSelectionListener(this@ConfirmDialogLauncher))
      show(this@ConfirmDialogLauncher.fragmentManager, "date-picker")
    }
  }
}
