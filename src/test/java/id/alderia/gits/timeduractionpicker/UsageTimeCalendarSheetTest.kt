/*
 * Checks that the usage-time sheet pulls a picked time back into its window, and leaves it alone
 * when no maximum is set. The first test shows the sheet itself, sets its callback, minimum,
 * maximum, selected date and time range, and picks 21:15 from the platform time dialog. The second
 * opens the sheet through showStartDatePicker with a null last argument and picks the same time.
 * In the first test the choose button must be disabled before any time is picked, and in both it
 * must be enabled once one is.
 */
package id.alderia.gits.timeduractionpicker

import android.app.TimePickerDialog
import android.content.DialogInterface
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import datetime.showStartDatePicker
import id.astra.adp.alderia.R
import java.util.Calendar
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import start.waitFor

/** The instant car's delivery usage-time sheet, configured as BaseInstantCarActivity.showDeliveryUsageTime does. */
@RunWith(RobolectricTestRunner::class)
class UsageTimeCalendarSheetTest {
    @Test
    fun aTimeOutsideTheDeliveryWindowIsMovedToItsBoundAndChosen() {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        controller.get().setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar)
        val activity = controller.setup().visible().get()
        // Tomorrow at 08:00:00.000. Zeroing seconds and milliseconds lets the chosen Date be
        // compared exactly with start plus 12 hours.
        val start = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, 1); set(Calendar.HOUR_OF_DAY, 8); set(Calendar.MINUTE, 0); set(Calendar.SECOND, 0); set(Calendar.MILLISECOND, 0) }.time
        // 12 * 3600_000L is 43,200,000 ms, so the window runs from 08:00 to 20:00 of the same day.
        val end = Date(start.time + 12 * 3600_000L)
        var chosen: Triple<String, String, Date>? = null
        val sheet = UsageTimeCalendarSheetDialogFragment.show(activity.supportFragmentManager).apply {
            onDateTimeSelected = { date, time, dateTime -> chosen = Triple(date, time, dateTime) }
            minDate = start
            maxDate = end
            setSelectedDate(start)
            setTimeRange(start, end)
        }
        val view = waitFor { sheet.view }
        val choose = view.requireViewById<TextView>(R.id.btn_choose)
        assertFalse(choose.isEnabled)

        view.requireViewById<TextView>(R.id.tv_selected_time).performClick()
        val picker = waitFor { ShadowDialog.getLatestDialog() as? TimePickerDialog }
        // 21:15 is past the 20:00 end, so the label shows 20.00, and the Date handed to
        // onDateTimeSelected equals end.
        picker.updateTime(21, 15)
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitFor { choose.isEnabled.takeIf { it } }
        assertEquals("20.00", view.requireViewById<TextView>(R.id.tv_selected_time).text.toString())

        choose.performClick()
        // The date string is ignored; only the time label and the Date are checked.
        val (_, time, dateTime) = waitFor { chosen }
        assertEquals("20.00", time)
        assertEquals(start.time + 12 * 3600_000L, dateTime.time)
    }

    /** The usage start's picker with no maximum (DateTimePickers.showStartDatePicker): the rest of the day stays open. */
    @Test
    fun aStartPickerWithNoMaximumTakesALaterTimeOfTheDay() {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        controller.get().setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar)
        val activity = controller.setup().visible().get()
        val start = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, 1); set(Calendar.HOUR_OF_DAY, 8); set(Calendar.MINUTE, 0) }
        showStartDatePicker(activity, "", start, null) { _, _, _ -> }
        // singleOrNull waits until exactly one such sheet is in the fragment manager.
        val sheet = waitFor { activity.supportFragmentManager.fragments.filterIsInstance<UsageTimeCalendarSheetDialogFragment>().singleOrNull() }
        val view = waitFor { sheet.view }
        view.requireViewById<TextView>(R.id.tv_selected_time).performClick()
        val picker = waitFor { ShadowDialog.getLatestDialog() as? TimePickerDialog }
        // With no maximum, 21:15 is shown as picked.
        picker.updateTime(21, 15)
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitFor { view.requireViewById<TextView>(R.id.btn_choose).isEnabled.takeIf { it } }
        assertEquals("21.15", view.requireViewById<TextView>(R.id.tv_selected_time).text.toString())
    }
}
