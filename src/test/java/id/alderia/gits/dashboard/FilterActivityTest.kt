/*
 * Builds FilterActivity directly from an intent carrying a start date, picks end dates through its
 * date picker dialog, and checks the FilterData it returns as its result. A refused end date puts
 * an error on the field and leaves the field empty. Find then packs the checked status and both
 * dates into the result intent.
 */
package id.alderia.gits.dashboard

import android.app.Activity
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.CheckBox
import org.robolectric.RuntimeEnvironment
import id.alderia.gits.dashboard.databinding.MybookingFilterActivityBinding
import id.alderia.gits.dashboard.ui.mybooking.model.FilterData
import id.alderia.gits.dashboard.ui.mybooking.presentation.filter.FilterActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The older my-booking filter screen, which nothing in the app starts, from its own start. */
@RunWith(RobolectricTestRunner::class)
class FilterActivityTest {

    @Test
    fun endBeforeStartIsRefusedAndFindReturnsTheCheckedStatusesAndDates() {
        val intent = Intent(RuntimeEnvironment.getApplication(), FilterActivity::class.java)
            .putExtra("filter_extra", FilterData(start = "20-12-2026"))
        val activity = Robolectric.buildActivity(FilterActivity::class.java, intent).setup().visible().get()
        val screen = activity.getViewBinding() as MybookingFilterActivityBinding

        fun pickEnd(day: Int) {
            screen.endDate.performClick()
            val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
            // DatePicker counts months from zero, so 11 is the twelfth month. Day 10 therefore
            // falls before the start date and day 31 after it.
            picker.updateDate(2026, 11, day)
            picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            // Idling runs whatever the button click posted to the main looper, before the field is
            // read.
            shadowOf(Looper.getMainLooper()).idle()
        }
        pickEnd(10)
        assertEquals(activity.getString(R.string.cant_be_past), screen.endDate.error)
        assertEquals("", screen.endDate.text.toString())

        pickEnd(31)
        assertEquals("31-12-2026", screen.endDate.text.toString())
        (0 until screen.status.childCount).map { screen.status.getChildAt(it) as CheckBox }
            .first { it.text == "Payment success" }.isChecked = true
        screen.find.performClick()

        val result = shadowOf(activity)
        assertEquals(Activity.RESULT_OK, result.resultCode)
        val data = result.resultIntent.getParcelableExtra<FilterData>("result_filter")!!
        // The "Payment success" checkbox maps to the status code customer_payment_success, and the
        // start date comes back unchanged from the extra.
        assertEquals(FilterData(status = "customer_payment_success", start = "20-12-2026", end = "31-12-2026"), data)
    }
}
