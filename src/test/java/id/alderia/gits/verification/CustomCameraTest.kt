package id.alderia.gits.verification

import android.Manifest
import android.graphics.Bitmap
import android.view.View
import id.alderia.gits.utils.DocumentVerificationType
import id.alderia.gits.utils.VerificationUtils
import id.astra.adp.alderia.R
import kotlinx.coroutines.runBlocking
import models.FileModel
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
 * The instant car's identity camera, as the identity sheet starts it (VerificationUtils): the driving licence's
 * labels, a taken photo cropped to the card frame and shown, save uploads it (POST utils/upload-document), and the
 * file goes back to the caller. The host has no camera: the test grants it and hands the screen's own picture step a frame.
 */
@RunWith(RobolectricTestRunner::class)
class CustomCameraTest {
    init {
        HostKeyStore.install()
    }

    @Test
    fun aDrivingLicencePhotoIsUploadedAndHandedBack() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        var picked: FileModel? = null
        val sheetHost = Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
        VerificationUtils.instance.startVerification(sheetHost, DocumentVerificationType.SIM_A.type) { picked = it }
        val activity = Robolectric.buildActivity(CustomCameraActivity::class.java, shadowOf(sheetHost).nextStartedActivity)
            .setup().visible().get()
        assertEquals(activity.getString(R.string.label_sim_photo), activity.binding!!.txtTitle.text)

        runBlocking { CustomCameraActivityTakePictureClosure(activity, Bitmap.createBitmap(640, 960, Bitmap.Config.ARGB_8888)).invoke(this) }
        waitForBackgroundWork(activity)
        assertEquals(View.VISIBLE, activity.binding!!.containerPreview.visibility)
        assertTrue(activity.photoFile!!.exists())

        activity.binding!!.btnSavePhoto.performClick()
        val file = waitFor { picked }
        assertTrue(file.id.isNotEmpty())
        assertEquals(activity.photoFile!!.path, file.path)
        waitFor { activity.isFinishing.takeIf { it } }
    }
}
