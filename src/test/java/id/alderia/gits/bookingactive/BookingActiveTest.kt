/*
 * Walks an instant car's active booking from a freshly created and approved order to the end of
 * its trip. The device location is granted, enabled and placed before the order is created, and it
 * is moved between the two end-trip clicks. The order id comes out of the create response and is
 * passed to the activity as order_id. It is used again at the end to read the order's status. The
 * test clicks through the guide, then waits for the trip's price before checking the car and
 * station. It locks the car, then tries to end the trip from two positions.
 */
package id.alderia.gits.bookingactive

import android.Manifest
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.view.View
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
import org.robolectric.shadows.ShadowToast
import start.HostKeyStore
import start.standIn
import start.waitFor

/** The instant car's active booking: the first-run guide, the trip from the stand-in, locking, and ending the trip at the return station, which opens the return checklist. */
@RunWith(RobolectricTestRunner::class)
class BookingActiveTest {
    init {
        HostKeyStore.install()
    }

    /**
     * The same application-wide LocationManager is shadowed here and in standAt, so a location set
     * there is what the activity reads.
     */
    private val app = RuntimeEnvironment.getApplication()
    private val locations = app.getSystemService(LocationManager::class.java)

    /** The device stands at [lat], [lng]. */
    private fun standAt(lat: Double, lng: Double) = shadowOf(locations).setLastKnownLocation(LocationManager.GPS_PROVIDER,
        Location(LocationManager.GPS_PROVIDER).apply { latitude = lat; longitude = lng; time = System.currentTimeMillis() })

    @Test
    fun theGuideClosesTheTripShowsAndEndsOnlyAtTheReturnStation() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        shadowOf(locations).setLocationEnabled(true)
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        standAt(-6.2251, 106.8091) // beside Stasiun Sudirman, where the car is picked up and returned
        // The capture group takes the value of the first "id" key in the create response; the !!
        // makes a response without one fail here.
        val orderId = Regex("\"id\":\"([^\"]+)\"").find(standIn("POST", "orders", """{"car_id":"IC-CAR-1","pickup_station_id":"ST-01",
            "return_station_id":"ST-01","pickup_date":"2026-12-20","pickup_time":"09:00","estimation_duration":"4"}"""))!!.groupValues[1]
        standIn("POST", "test/orders/$orderId/approve")

        val intent = Intent(app, BookingActiveActivity::class.java).putExtra("order_id", orderId)
        val activity = Robolectric.buildActivity(BookingActiveActivity::class.java, intent).setup().visible().get()
        val text = { id: Int -> activity.requireViewById<TextView>(id).text.toString() }

        // The first-run guide: three top steps, three bottom ones, then it closes for good.
        assertEquals("Buka Smart Drive agar Nyalakan Mobil", text(R.id.tv_title_overlay_top))
        // Three clicks per half move through its three steps; a different count leaves the wrong
        // overlay showing for the next check.
        repeat(3) { activity.requireViewById<View>(R.id.btn_action_overlay_top).performClick() }
        assertEquals("Pintu mobil belum terkunci", text(R.id.tv_title_overlay_bottom))
        repeat(3) { activity.requireViewById<View>(R.id.btn_action_overlay_bottom).performClick() }
        assertEquals(View.GONE, activity.requireViewById<View>(R.id.containerFragmentOverlay).visibility)
        // The guide stores this flag once it closes, which keeps it from showing again.
        assertTrue(activity.preference.preferences.getBoolean("already_show_booking_active_instant_car", false))

        // The price is loaded after the guide, so this polls until the expected amount appears.
        waitFor { text(R.id.tv_price).takeIf { it == "Rp 45.000" } }
        assertEquals("Toyota Avanza 1.5 G", text(R.id.tv_car_name))
        assertEquals("Stasiun Sudirman", text(R.id.tv_station_name))

        activity.requireViewById<View>(R.id.img_car_lock).performClick()
        waitFor { ShadowToast.getTextOfLatestToast()?.takeIf { it == "The car is locked" } }

        // Away from the return station the stand-in refuses (1206) and its dialog shows; beside it the trip ends.
        standAt(-6.3, 106.8)
        activity.requireViewById<View>(R.id.btn_end_the_trip).performClick()
        // The refusal dialog appears after a server round trip, so this polls for a showing
        // AlertDialog.
        val refusal = waitFor { (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.isShowing } }
        assertEquals("Car outside of station", refusal.requireViewById<TextView>(androidx.appcompat.R.id.alertTitle).text.toString())
        // Dismissed so the next click's outcome is not confused with this dialog.
        refusal.dismiss()
        standAt(-6.2251, 106.8091)
        activity.requireViewById<View>(R.id.btn_end_the_trip).performClick()
        // takeIf turns false into null, so waitFor keeps polling until the activity finishes.
        waitFor { activity.isFinishing.takeIf { it } }
        assertEquals("id.alderia.gits.checklist.CarChecklistActivity", shadowOf(activity).nextStartedActivity.component?.className)
        // The order is read back to check that ending the trip marked it done on the server side.
        assertTrue("\"status\":\"done\"" in standIn("GET", "orders/$orderId"))
    }
}
