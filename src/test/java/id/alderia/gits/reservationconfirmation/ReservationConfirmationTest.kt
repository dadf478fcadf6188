/*
 * Shows the reservation sheet on a bare AppCompatActivity and walks it through its inputs. The
 * first test sets the sheet's minimum hours, date range and onConfirm callback before show. It
 * then waits for the terms to load in the WebView, calls the duration picker's listener directly,
 * and picks a usage time through the platform date and time dialogs. Toggling the checkbox shows
 * that the action button depends on all three inputs. The second test shows a sheet with nothing
 * set and checks only that loaded terms hide the progress view.
 */
package id.alderia.gits.reservationconfirmation

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.webkit.WebView
import android.widget.CheckBox
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import id.alderia.gits.timeduractionpicker.TimeDurationSheetDialogFragment
import id.astra.adp.alderia.R
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import start.HostKeyStore
import start.waitFor

/** The instant car's reservation sheet: its terms from the stand-in, the minimum duration, and what confirm needs. */
@RunWith(RobolectricTestRunner::class)
class ReservationConfirmationTest {
    init {
        HostKeyStore.install()
    }

    @Test
    fun confirmNeedsTimeDurationAndTheBoxAndADurationUnderTheMinimumIsRefused() {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        // The theme is set on the activity before setup creates it, because the sheet's Material
        // views need a MaterialComponents theme.
        controller.get().setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar)
        val activity = controller.setup().visible().get()
        var confirmed: ReservationConfirmation? = null
        val sheet = ReservationConfirmationSheetDialogFragment().apply {
            onConfirm = { confirmed = it }
            minHours = 3
            minDate = Date()
            // Seven days ahead: 7 * 24 * 3600 is 604,800 s, and multiplying by 1000L gives
            // 604,800,000 ms as a Long added to the current time.
            maxDate = Date(System.currentTimeMillis() + 7 * 24 * 3600 * 1000L)
        }
        sheet.show(activity.supportFragmentManager, "reservation")
        val view = waitFor { sheet.view }
        val action = view.requireViewById<TextView>(R.id.btn_action)
        val duration = view.requireViewById<TextView>(R.id.tvDuration)

        // The reservation terms come from GET statements/reservation.
        waitFor {
            shadowOf(view.requireViewById<WebView>(R.id.wv_content)).lastLoadDataWithBaseURL?.data?.takeIf { "Reservasi" in it }
        }

        // Duration under the minimum: refused with its toast, nothing chosen.
        duration.performClick()
        val picker = waitFor {
            activity.supportFragmentManager.fragments.filterIsInstance<TimeDurationSheetDialogFragment>().firstOrNull()?.takeIf { it.isResumed }
        }
        // The listener is called directly instead of tapping the picker, and its arguments are the
        // label and the hours:minutes value. With minHours at 3, two hours is refused: the toast
        // names the minimum and the duration label stays empty.
        picker.timeDurationListener!!("02 Jam ", "02:00")
        assertEquals("Estimasi durasi harus 3 jam atau lebih", ShadowToast.getTextOfLatestToast())
        assertEquals("", duration.text.toString())

        // Four hours passes. The label, trailing space included, is what the field shows, and
        // "04:00" is what onConfirm later receives as durationEstimation.
        picker.timeDurationListener!!("04 Jam ", "04:00")
        assertEquals("04 Jam ", duration.text.toString())
        view.requireViewById<CheckBox>(R.id.cb_confirmation).isChecked = true
        assertFalse("no usage time yet", action.isEnabled)

        // The usage time: a date, then a time of that day.
        view.requireViewById<TextView>(R.id.tv_usage_time).performClick()
        (ShadowDialog.getLatestDialog() as DatePickerDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The date dialog is accepted with its preset date, and that opens the time dialog waited
        // for here.
        val time = waitFor { ShadowDialog.getLatestDialog() as? TimePickerDialog }
        time.updateTime(10, 30)
        time.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The label ends with a bar and the time written with a dot, here 10.30.
        assertTrue(view.requireViewById<TextView>(R.id.tv_usage_time).text.endsWith("| 10.30"))
        assertTrue(action.isEnabled)

        // Unchecking the box disables the button again, even with every other input set.
        view.requireViewById<CheckBox>(R.id.cb_confirmation).isChecked = false
        assertFalse(action.isEnabled)
        view.requireViewById<CheckBox>(R.id.cb_confirmation).isChecked = true
        action.performClick()
        assertEquals("04:00", confirmed?.durationEstimation)
        // Idling the main looper lets the dismissal that follows confirm complete before isAdded
        // is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(sheet.isAdded)
    }

    @Test
    fun theLoadedTermsHideTheProgress() {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        controller.get().setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar)
        val activity = controller.setup().visible().get()
        val sheet = ReservationConfirmationSheetDialogFragment()
        sheet.show(activity.supportFragmentManager, "reservation")
        val view = waitFor { sheet.view }
        waitFor { shadowOf(view.requireViewById<WebView>(R.id.wv_content)).lastLoadDataWithBaseURL }
        assertEquals(View.GONE, view.requireViewById<View>(R.id.progress).visibility)
    }
}
