/*
 * Prepares an order through standIn calls: it is created, approved, given 12 hours and finished at
 * a location, and then the return checklist is opened for it by id. The test then walks the save
 * rule. Save stays hidden through each of the four side photos, and each photo comes back as a
 * camera result carrying a file id uploaded just before. Save shows only once row 3's checkbox
 * ticks every item. Saving must start InsufficientCardLimitActivity for the same order, and the
 * order read back must hold the new status and the ticked item's entry.
 */
package id.alderia.gits.checklist

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.CheckBox
import androidx.recyclerview.widget.RecyclerView
import id.alderia.gits.payment.InsufficientCardLimitActivity
import id.astra.adp.alderia.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import start.HostKeyStore
import start.standIn
import start.waitFor

/**
 * The instant car's return checklist after a 12-hour trip: save shows only with the four sides' photos and every item
 * ticked; the checklist is sent, and what the card's hold does not cover opens the rest of the bill.
 */
@RunWith(RobolectricTestRunner::class)
class CarChecklistTest {
    init {
        HostKeyStore.install()
    }

    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun aTickedChecklistWithItsPhotosGoesOnToTheRestOfTheBill() {
        // The first "id" field in the create answer is taken as the order id; !! fails the test if
        // nothing matches.
        val orderId = Regex("\"id\":\"([^\"]+)\"").find(standIn("POST", "orders", """{"car_id":"IC-CAR-1","pickup_station_id":"ST-01",
            "return_station_id":"ST-01"}"""))!!.groupValues[1]
        standIn("POST", "test/orders/$orderId/approve")
        standIn("POST", "test/orders/$orderId/hours/12")
        standIn("PUT", "orders/$orderId/finish", """{"latitude":-6.2250,"longitude":106.8090}""")

        val intent = Intent(app, CarChecklistActivity::class.java).putExtra("order_id", orderId)
        val activity = Robolectric.buildActivity(CarChecklistActivity::class.java, intent).setup().visible().get()
        activity.requireViewById<View>(R.id.btn_ok_overlay).performClick()
        val rows = activity.requireViewById<RecyclerView>(R.id.rv_car_checklist)
        // Waits until row 3 is laid out as a CheckBox, since the later tick needs its view holder.
        waitFor { rows.findViewHolderForAdapterPosition(3)?.itemView as? CheckBox }
        val save = activity.requireViewById<View>(R.id.btn_save)

        // The four sides, each through the camera for its side (its request code); an unticked item keeps save hidden.
        listOf(R.id.cv_front_exterior to 1818881, R.id.cv_back_exterior to 1818882, R.id.cv_right_exterior to 1818883,
            R.id.cv_left_exterior to 1818884).forEach { (card, code) ->
            assertEquals(View.GONE, save.visibility)
            activity.requireViewById<View>(card).performClick()
            // The card click starts the camera; its request-code extra must match the pair's code,
            // with 0 read when the extra is absent.
            val camera = shadowOf(activity).nextStartedActivity
            assertEquals(code, camera.getIntExtra("camera_request_code", 0))
            val photo = Regex("\"file_id\":\"([^\"]+)\"").find(standIn("POST", "files"))!!.groupValues[1]
            // The result goes back for the very intent that started the camera, and it carries the
            // uploaded file's id as the photo.
            shadowOf(activity).receiveResult(camera, Activity.RESULT_OK, Intent().putExtra("photo_id_result", photo))
        }
        assertEquals(View.GONE, save.visibility)
        (rows.findViewHolderForAdapterPosition(3)!!.itemView as CheckBox).performClick() // "Select all"
        waitFor { save.takeIf { it.visibility == View.VISIBLE } }

        save.performClick()
        // The next screen may start late, so waitFor is used instead of reading
        // nextStartedActivity at once.
        val bill = waitFor { shadowOf(activity).nextStartedActivity }
        assertEquals(InsufficientCardLimitActivity::class.java.name, bill.component?.className)
        assertEquals(orderId, bill.getStringExtra("order_id"))
        val order = standIn("GET", "orders/$orderId")
        assertTrue("\"status\":\"waiting_for_additional_payment_method\"" in order)
        // The ticked item's label maps to an id in the stored order, which shows the checklist
        // reached the order.
        assertTrue("\"Kunci mobil dikembalikan\":\"CL-1\"" in order)
    }
}
