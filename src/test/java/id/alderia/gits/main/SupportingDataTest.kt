/*
 * Starts the supporting data activity with a request code and a gallery flag, as a caller would,
 * and checks the result it returns. In camera mode the test feeds a bitmap straight into the
 * fragment's picture step, waits for the save button and expects the request code echoed back with
 * a file id. In gallery mode a JPEG is written into the public DCIM folder before start, so the
 * grid has one photo to pick.
 */
package id.alderia.gits.main

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.os.Environment
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import id.alderia.gits.main.presentation.CameraFragment
import id.alderia.gits.main.presentation.CameraFragmentTakePictureClosure
import id.alderia.gits.main.presentation.SupportingDataActivity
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
import start.HostKeyStore
import start.waitFor

/**
 * The verification's supporting data (nothing in the app opens it; started as its callers would): the camera's
 * photo is uploaded (POST files) and its id handed back, the gallery's picked photo by its path.
 */
@RunWith(RobolectricTestRunner::class)
class SupportingDataTest {
    init {
        HostKeyStore.install()
    }

    /**
     * The code 3 passed here is the value the camera test expects back under the same extra.
     */
    private fun start(gallery: Boolean) = Robolectric.buildActivity(SupportingDataActivity::class.java,
        Intent(RuntimeEnvironment.getApplication(), SupportingDataActivity::class.java)
            .putExtra(CameraFragment.CODE_PARAM, 3).putExtra(SupportingDataActivity.GALLERY, gallery)).setup().visible().get()

    @Test
    fun theCamerasPhotoIsUploadedAndItsIdHandedBack() {
        val activity = start(gallery = false)
        // single() also asserts that camera mode hosts exactly one fragment.
        val camera = activity.supportFragmentManager.fragments.single() as CameraFragment
        // The host has no camera: the screen's own picture step gets a frame.
        runBlocking { CameraFragmentTakePictureClosure(camera, Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888)).invoke(this) }
        // Saving is tapped only after the button has turned visible.
        waitFor { activity.requireViewById<View>(R.id.btnSavePhoto).takeIf { it.visibility == View.VISIBLE } }
        activity.requireViewById<View>(R.id.btnSavePhoto).performClick()
        waitFor { activity.isFinishing.takeIf { it } }
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals(3, shadowOf(activity).resultIntent.getIntExtra(CameraFragment.CODE_PARAM, 0))
        assertTrue(shadowOf(activity).resultIntent.getStringExtra(SupportingDataActivity.FILE)!!.startsWith("IMG-"))
    }

    @Test
    fun theGallerysPickedPhotoIsHandedBack() {
        // Written before the activity starts so the gallery can find it when it first loads.
        val photo = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "Camera/ktp.jpg")
        photo.parentFile!!.mkdirs()
        photo.outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        val activity = start(gallery = true)
        val grid = activity.requireViewById<RecyclerView>(R.id.rvGallery)
        waitFor {
            grid.measure(0, 0)
            grid.layout(0, 0, 1080, 1920)
            grid.getChildAt(0)
        }.performClick()
        activity.requireViewById<View>(R.id.tvNext).performClick()
        // No waiting after tvNext: the result is expected to be set within the click itself.
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals(photo.absolutePath, shadowOf(activity).resultIntent.getStringExtra(SupportingDataActivity.FILE))
    }
}
