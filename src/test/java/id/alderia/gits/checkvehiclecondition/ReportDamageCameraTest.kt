/*
 * Opens the damage camera for a new report on car-7's front and checks the side's title and
 * description texts. It then hands the screen's picture step a blank 64×48 bitmap. After the
 * background work ends, the activity must have set RESULT_OK and be finishing. The result must
 * carry a Damage with the car id and side from the intent, and a photo path that exists as a file.
 */
package id.alderia.gits.checkvehiclecondition

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.widget.TextView
import id.alderia.gits.checkvehiclecondition.camera.ReportDamageCameraActivity
import id.alderia.gits.checkvehiclecondition.camera.ReportDamageCameraActivityTakePictureClosure
import id.alderia.gits.main.domain.damage.model.Damage
import id.astra.adp.alderia.R
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import start.waitForBackgroundWork

/**
 * The vehicle check's damage photo: the screen names the side, and a taken photo goes back as a new damage of that side
 * and car. The host has no camera, so the test hands the screen's own picture step a frame.
 */
@RunWith(RobolectricTestRunner::class)
class ReportDamageCameraTest {

    @Test
    fun aPhotoOfTheFrontGoesBackAsANewFrontDamage() {
        val intent = Intent(RuntimeEnvironment.getApplication(), ReportDamageCameraActivity::class.java)
            .putExtra("vehicle_report_status", "report_new_status")
            .putExtra("instant_car_id", "car-7")
            .putExtra("report_damage_type", "front")
        val activity = Robolectric.buildActivity(ReportDamageCameraActivity::class.java, intent).setup().visible().get()
        assertEquals("Depan", activity.requireViewById<TextView>(R.id.tvTitle).text.toString())
        assertEquals("Foto kerusakan bagian depan mobil", activity.requireViewById<TextView>(R.id.tvDescription).text.toString())

        // invoke gets the runBlocking scope as its argument, and runBlocking returns only once the
        // closure's body completes.
        runBlocking { ReportDamageCameraActivityTakePictureClosure(activity, Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888)).invoke(this) }
        // The result is read only after waitForBackgroundWork returns for this activity.
        waitForBackgroundWork(activity)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        // The Damage is read from the result intent's parcelable extra; !! fails the test if it is
        // absent.
        val damage = shadowOf(activity).resultIntent.getParcelableExtra<Damage>("report_damage")!!
        assertEquals("car-7", damage.carId)
        assertEquals("front", damage.position)
        // The photo field is a file path, and that file must already be written.
        assertTrue(File(damage.photo).exists())
        assertTrue(activity.isFinishing)
    }
}
