package id.alderia.gits.camera

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.view.View
import android.widget.TextView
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
import start.HostKeyStore
import start.waitFor
import start.waitForBackgroundWork

/**
 * The instant car's camera (the pick-up selfie of the vehicle check): a taken photo shows with retake and save; save
 * uploads it (POST files) and hands the photo's id back. The host has no camera, so the test hands the screen's own
 * picture step a frame.
 */
@RunWith(RobolectricTestRunner::class)
class GeneralCameraTest {
    init {
        HostKeyStore.install()
    }

    @Test
    fun aTakenPhotoIsUploadedAndItsIdHandedBack() {
        val intent = Intent(RuntimeEnvironment.getApplication(), GeneralCameraActivity::class.java)
            .putExtra("camera_old_image_path", "").putExtra("camera_request_code", 1818885)
        val activity = Robolectric.buildActivity(GeneralCameraActivity::class.java, intent).setup().visible().get()
        assertEquals(activity.getString(R.string.title_camera_selfie), activity.requireViewById<TextView>(R.id.tvTitle).text)
        assertEquals(View.VISIBLE, activity.requireViewById<View>(R.id.btnCameraShoot).visibility)

        val frame = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888)
        runBlocking { GeneralCameraActivityTakePictureClosure(activity, frame).invoke(this) }
        waitFor { activity.requireViewById<View>(R.id.btnSavePhoto).takeIf { it.visibility == View.VISIBLE } }
        waitForBackgroundWork(activity)
        assertEquals(View.GONE, activity.requireViewById<View>(R.id.btnCameraShoot).visibility)
        assertTrue(activity.photoFile!!.exists())

        activity.requireViewById<View>(R.id.btnSavePhoto).performClick()
        waitFor { activity.isFinishing.takeIf { it } }
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertTrue(shadowOf(activity).resultIntent.getStringExtra("photo_id_result")!!.startsWith("IMG-"))
    }
}
