/*
 * Covers the pick-up vehicle check end to end, and the deletion of damages from the report detail.
 * Every screen is built with open from an intent, most of them taken from the previous screen's
 * nextStartedActivity. Results are passed back by hand: receiveResult hands the camera's, the
 * report page's and the check photo's results to the check screen, each for the intent that
 * started it. Orders and damages are prepared and read back through standIn calls whose answers
 * are matched with regexes, so the assertions check the stored data as well as the screens.
 */
package id.alderia.gits.checkvehiclecondition

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import id.alderia.gits.bookingactive.BookingActiveActivity
import id.alderia.gits.main.domain.damage.model.Damage
import id.alderia.gits.checkvehiclecondition.camera.ReportDamageCameraActivity
import id.alderia.gits.checkvehiclecondition.camera.ReportDamageCameraActivityTakePictureClosure
import id.alderia.gits.waitingdelivery.WaitingDeliveryActivity
import id.astra.adp.alderia.R
import kotlinx.coroutines.runBlocking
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
import start.waitForBackgroundWork

/**
 * The pick-up vehicle check: the delivered order opens it from the waiting-for-delivery screen; a photographed front
 * damage is saved only with a description, shows in its side's row and in the report detail; the order then starts.
 * The host's camera gives no frames, so the camera screens get theirs from the test.
 */
@RunWith(RobolectricTestRunner::class)
class VehicleCheckTest {
    init {
        HostKeyStore.install()
    }

    private val app = RuntimeEnvironment.getApplication()

    /**
     * intent!! fails the test at once when the previous screen started nothing; the activity is
     * set up and made visible before it is returned.
     */
    private inline fun <reified A : Activity> open(intent: Intent?): A =
        Robolectric.buildActivity(A::class.java, intent!!).setup().visible().get()

    @Test
    fun aReportedDamageIsListedAndOpensAndTheOrderStarts() {
        shadowOf(app).grantPermissions(android.Manifest.permission.CAMERA) // the user allowed the camera before
        // The order is a delivery at station ST-01, and the first "id" in the answer is taken as
        // its id.
        val orderId = Regex("\"id\":\"([^\"]+)\"").find(standIn("POST", "orders", """{"car_id":"IC-CAR-1","pickup_station_id":"ST-01",
            "return_station_id":"ST-01","pickup_date":"2026-12-20","pickup_time":"09:00","estimation_duration":"4","is_delivery":true}"""))!!.groupValues[1]
        standIn("POST", "test/orders/$orderId/approve")
        // After approval the order is marked delivered, and in that state the waiting screen moves
        // on to the check.
        standIn("POST", "test/orders/$orderId/delivered")
        val waiting = open<WaitingDeliveryActivity>(Intent(app, WaitingDeliveryActivity::class.java).putExtra("order_id", orderId))
        // The waiting screen starts the check by itself; the test waits for that start and builds
        // the check from its intent.
        val check = open<CheckVehicleConditionActivity>(waitFor { shadowOf(waiting).nextStartedActivity })
        assertTrue(waiting.isFinishing)

        // The front side's row: a new damage is photographed, then described on the report page.
        waitFor { check.findViewById<View>(R.id.btn_add_damage) }.performClick()
        val cameraIntent = shadowOf(check).nextStartedActivity
        val camera = open<ReportDamageCameraActivity>(cameraIntent)
        // The camera screen gets a blank 64×48 bitmap through its picture step, and its background
        // work is then awaited.
        runBlocking { ReportDamageCameraActivityTakePictureClosure(camera, Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888)).invoke(this) }
        waitForBackgroundWork(camera)
        // The camera's result goes to the check for the intent that started the camera, and the
        // check then starts the report page.
        shadowOf(check).receiveResult(cameraIntent, Activity.RESULT_OK, shadowOf(camera).resultIntent)
        val pageIntent = shadowOf(check).nextStartedActivity
        val page = open<VehicleReportPageActivity>(pageIntent)
        assertEquals("Report damage Depan", page.requireViewById<TextView>(R.id.tv_title).text.toString())
        // Save stays hidden while the description is empty.
        assertEquals(View.GONE, page.requireViewById<View>(R.id.btn_save).visibility)
        page.requireViewById<TextView>(R.id.edt_report_description).text = "Bumper tergores"
        page.requireViewById<View>(R.id.btn_save).performClick()
        // The page finishes once the damage is saved, and only then is the stored list read.
        waitFor { page.isFinishing.takeIf { it } }
        // The stored damage must carry the typed description and a file id made of IMG- and
        // digits.
        assertTrue(Regex("\"description\":\"Bumper tergores\",\"file_id\":\"IMG-\\d+\"").containsMatchIn(standIn("GET", "damages?car_id=IC-CAR-1")))
        shadowOf(check).receiveResult(pageIntent, Activity.RESULT_OK, shadowOf(page).resultIntent)

        // A row image appears for the saved damage, and clicking it opens the report detail for
        // that damage.
        waitFor { check.findViewById<View>(R.id.img_damage) }.performClick()
        val detail = open<VehicleReportDetailActivity>(shadowOf(check).nextStartedActivity)
        assertEquals("Bumper tergores", detail.requireViewById<TextView>(R.id.tv_report_description).text.toString())

        // Finishing needs the statement; with a damage on record the check's photo starts the order.
        check.requireViewById<View>(R.id.cb_statement).performClick()
        // With the statement ticked, finish starts the check photo's camera, whose result carries
        // a newly uploaded file id.
        check.requireViewById<View>(R.id.btn_finish).performClick()
        val photo = Regex("\"file_id\":\"([^\"]+)\"").find(standIn("POST", "files"))!!.groupValues[1]
        shadowOf(check).receiveResult(shadowOf(check).nextStartedActivity, Activity.RESULT_OK, Intent().putExtra("photo_id_result", photo))
        // Then the trip screen starts and the order is stored as on trip.
        val trip = waitFor { shadowOf(check).nextStartedActivity }
        assertEquals(BookingActiveActivity::class.java.name, trip.component?.className)
        assertTrue("\"status\":\"on_trip\"" in standIn("GET", "orders/$orderId"))
    }

    /** Delete waits for the snackbar's OK; a swipe to another photo before it still deletes the damage chosen. */
    @Test
    fun aDamageChosenForDeletionIsDeletedAfterASwipeToAnother() {
        // Two damages are stored for IC-CAR-2, and each damage_id is taken from its create answer,
        // in order.
        val ids = listOf("Baret pintu", "Penyok bumper").map { Regex("\"damage_id\":\"([^\"]+)\"")
            .find(standIn("POST", "damages", """{"car_id":"IC-CAR-2","position":"front","description":"$it"}"""))!!.groupValues[1] }
        // The detail's Damage objects use the stored ids, so deleting on screen targets those
        // records.
        val damages = ids.map { Damage("IC-CAR-2", it, "", "", "", "2026-12-20T09:00:00.000Z", "front", true, false) }
        val detail = open<VehicleReportDetailActivity>(Intent(app, VehicleReportDetailActivity::class.java)
            .putParcelableArrayListExtra("list_vehicle_report_data", ArrayList(damages)))
        detail.requireViewById<View>(R.id.btn_more).performClick()
        val options = (ShadowDialog.getLatestDialog() as AlertDialog).listView
        // Picking item 0 chooses the shown photo, the first one, for deletion, which then waits on
        // the snackbar.
        options.performItemClick(null, 0, 0) // delete
        // Moving to index 1 before confirming checks that the chosen damage, not the shown one, is
        // deleted.
        detail.showDamage(1) // the list settles on the second photo
        // Idling lets the snackbar show, so its action view can be found.
        shadowOf(Looper.getMainLooper()).idle()
        detail.window.decorView.findViewById<View>(com.google.android.material.R.id.snackbar_action)!!.performClick()
        waitFor { detail.isFinishing.takeIf { it } }
        // The result's position extra is 0, the chosen damage's index; -1 would mean the extra is
        // missing.
        assertEquals(0, shadowOf(detail).resultIntent.getIntExtra("vehicle_report_data_view_position", -1))
        val left = standIn("GET", "damages?car_id=IC-CAR-2")
        // Both checks search the stored list's text: the first id must be gone and the second
        // still there.
        assertTrue(ids[0] !in left && ids[1] in left)
    }

    /** A damage chosen for deletion is deleted when the "deleted" snackbar times out untapped. */
    @Test
    fun aDamageChosenForDeletionIsDeletedWhenTheSnackbarTimesOut() {
        val id = Regex("\"damage_id\":\"([^\"]+)\"")
            .find(standIn("POST", "damages", """{"car_id":"IC-CAR-3","position":"front","description":"Baret pintu"}"""))!!.groupValues[1]
        val damage = Damage("IC-CAR-3", id, "", "", "", "2026-12-20T09:00:00.000Z", "front", true, false)
        val detail = open<VehicleReportDetailActivity>(Intent(app, VehicleReportDetailActivity::class.java)
            .putParcelableArrayListExtra("list_vehicle_report_data", arrayListOf(damage)))
        detail.requireViewById<View>(R.id.btn_more).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).listView.performItemClick(null, 0, 0) // delete
        // Five seconds of main-looper time pass with no tap, which here is long enough for the
        // snackbar to time out.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(5))
        waitFor { detail.isFinishing.takeIf { it } }
        // The id must no longer appear in the stored list for that car.
        assertTrue(id !in standIn("GET", "damages?car_id=IC-CAR-3"))
    }
}
