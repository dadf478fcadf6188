/*
 * Exercises the waiting-for-approval bottom sheet against orders created through standIn.
 * showSheet posts a new order, reads its id from the JSON reply, and shows the sheet with
 * callbacks that append to an event list. One test checks the title, the countdown fed by the
 * timer endpoint, and cancelling through a confirmation dialog. The other approves or rejects an
 * order through the test endpoints and lets the sheet's polling pick up the answer. Each showSheet
 * call builds its own host activity and order, so the two sheets in the second test share nothing.
 */
package id.alderia.gits.waiting

import android.content.DialogInterface
import android.os.Looper
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import id.astra.adp.alderia.R
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import start.HostKeyStore
import start.standIn
import start.waitFor

/** The instant car's waiting-for-approval sheet: it polls the order's status with its countdown, cancels, and closes on the owner's answer. */
@RunWith(RobolectricTestRunner::class)
class WaitingApprovalTest {
    init {
        HostKeyStore.install()
    }

    /**
     * Thin wrapper over standIn with an empty JSON object as the default body; it returns the
     * reply text.
     */
    private fun call(method: String, path: String, body: String = "{}") = standIn(method, path, body)

    /** An order waiting for the owner (the order confirmation's POST orders), and the sheet that screen shows for it. */
    private fun showSheet(): Pair<WaitingApprovalBottomSheet, MutableList<String>> {
        // The regex takes the first "id" string value in the reply; !! fails the test at once if
        // no order id came back.
        val orderId = Regex("\"id\":\"([^\"]+)\"").find(call("POST", "orders", """{"car_id":"IC-CAR-1"}"""))!!.groupValues[1]
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        controller.get().setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar)
        val activity = controller.setup().visible().get()
        // Callbacks append to this list instead of asserting, so a test can wait for the exact
        // list, and a second or wrong callback makes the comparison fail.
        val events = mutableListOf<String>()
        val sheet = WaitingApprovalBottomSheet().apply {
            this.orderId = orderId
            title = activity.getString(R.string.title_waiting_for_approval)
            onApproved = { events += "approved" }
            onRejected = { events += "rejected: $it" }
            onCancel = { events += "cancelled" }
        }
        sheet.show(activity.supportFragmentManager, "WAITING_APPROVAL_BOTTOM_SHEET_DIALOG_TAG")
        return sheet to events
    }

    @Test
    fun countsTheApprovalWindowDownAndCancelsAfterTheUsersConfirmation() {
        val (sheet, events) = showSheet()
        val view = waitFor { sheet.view }
        assertEquals("Waiting for approval", view.requireViewById<TextView>(R.id.tvTitle).text.toString())
        // GET orders/{id}/timer: the stand-in's 5-minute window, counted down in the sheet.
        waitFor { view.requireViewById<TextView>(R.id.tvTimerTime).text.toString().takeIf { it.matches(Regex("05:00|04:5\\d")) } }

        val cancel = view.requireViewById<TextView>(R.id.btnNegative)
        assertEquals("Cancel order", cancel.text.toString())
        cancel.performClick()
        // The cancel button first opens an AlertDialog; only its positive button leads to
        // onCancel.
        val confirm = ShadowDialog.getLatestDialog() as AlertDialog
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitFor { events.takeIf { it == listOf("cancelled") } }
        // Idling the main looper runs the pending dismissal, so isAdded is already false when
        // checked.
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(sheet.isAdded)
        // The order is read back from the backend to show that the cancel reached it, not only the
        // UI.
        assertTrue("cancelled" in call("GET", "orders/${sheet.orderId}"))
    }

    @Test
    fun theOwnersAnswerReachesTheNextPollAndClosesTheSheet() {
        val (approved, approvals) = showSheet()
        // Waiting for the first timer text means the sheet has started its polling before the
        // answer is posted.
        waitFor { approved.binding?.tvTimerTime?.text?.takeIf { it.isNotEmpty() } }
        call("POST", "test/orders/${approved.orderId}/approve")
        // Advancing the paused main looper by five seconds lets the next scheduled poll run and
        // see the new status.
        shadowOf(Looper.getMainLooper()).idleFor(5, TimeUnit.SECONDS)
        waitFor { approvals.takeIf { it == listOf("approved") } }
        assertFalse(approved.isAdded)

        val (rejected, rejections) = showSheet()
        waitFor { rejected.binding?.tvTimerTime?.text?.takeIf { it.isNotEmpty() } }
        call("POST", "test/orders/${rejected.orderId}/reject", """{"reason":"Mobil sedang diservis"}""")
        shadowOf(Looper.getMainLooper()).idleFor(5, TimeUnit.SECONDS)
        // The reason posted in the reject body reaches onRejected unchanged.
        waitFor { rejections.takeIf { it == listOf("rejected: Mobil sedang diservis") } }
    }
}
