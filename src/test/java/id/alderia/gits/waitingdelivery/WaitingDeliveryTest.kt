/*
 * Creates a delivery order through standIn, approves it, and opens WaitingDeliveryActivity with
 * its id in the order_id extra. The screen fills the car name, plate, delivery time and duration
 * from that order. The help button opens the contact screen. Cancelling through the confirmation
 * dialog finishes the activity and sets the order's status to cancelled on the backend.
 */
package id.alderia.gits.waitingdelivery

import android.content.DialogInterface
import android.content.Intent
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import id.astra.adp.alderia.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import start.HostKeyStore
import start.standIn
import start.waitFor

/** Waiting for the instant car's delivery: the approved order's car, time and duration from the stand-in, contact, and cancel. */
@RunWith(RobolectricTestRunner::class)
class WaitingDeliveryTest {
    init {
        HostKeyStore.install()
    }

    private fun call(method: String, path: String, body: String = "{}") = standIn(method, path, body)

    @Test
    fun theApprovedOrdersCarShowsAndCancellingClosesTheScreen() {
        // The order as the order confirmation creates it (POST orders), approved by the owner.
        val order = call("POST", "orders", """{"car_id":"IC-CAR-1","pickup_station_id":"ST-01","return_station_id":"ST-01",
            "pickup_date":"2026-12-20","pickup_time":"09:00","estimation_duration":"4","is_delivery":true}""")
        // The order id is the first "id" string value in the JSON reply.
        val orderId = Regex("\"id\":\"([^\"]+)\"").find(order)!!.groupValues[1]
        // The approval comes before the activity starts, so the screen loads an order that is
        // already approved.
        call("POST", "test/orders/$orderId/approve")

        val intent = Intent(RuntimeEnvironment.getApplication(), WaitingDeliveryActivity::class.java).putExtra("order_id", orderId)
        val activity = Robolectric.buildActivity(WaitingDeliveryActivity::class.java, intent).setup().visible().get()
        // Shorthand that reads a TextView's text by view id.
        val text = { id: Int -> activity.requireViewById<TextView>(id).text.toString() }
        // The car name showing marks that the order has been bound; the other fields are then read
        // without waiting.
        waitFor { text(R.id.tv_car_name).takeIf { it == "Toyota Avanza 1.5 G" } }
        assertEquals("B 1234 SDR", text(R.id.tv_plate_number))
        // The request's pickup date and 09:00 time come back as day, short month name and year,
        // then a bar, then the time with a dot in place of the colon.
        assertEquals("20 Dec 2026 | 09.00", text(R.id.tv_delivery_time))
        // The estimation_duration of 4 is shown with the label before the number.
        assertEquals("Hours 4", text(R.id.tv_duration))

        activity.requireViewById<TextView>(R.id.btn_request_help).performClick()
        assertEquals("id.alderia.gits.dashboard.ui.profile.ui.contact.ContactActivity",
            shadowOf(activity).nextStartedActivity.component?.className)

        activity.requireViewById<TextView>(R.id.btn_cancel).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitFor { activity.isFinishing.takeIf { it } }
        // Checks the exact JSON status field, so "cancelled" appearing elsewhere in the reply
        // would not pass.
        assertTrue("\"status\":\"cancelled\"" in call("GET", "orders/$orderId"))
    }
}
