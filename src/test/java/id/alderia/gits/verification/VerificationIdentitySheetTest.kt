/*
 * Opens the identity sheet from InstantCarActivity through openSheet and checks both outcomes of
 * its send button. openSheet grants the location permissions, enables location, waits for the
 * verification row to be shown and taps it, then returns the activity and the sheet's view. In the
 * first test each of the three upload rows starts CustomCameraActivity. The test builds that
 * activity from the intent, feeds it a blank 640 by 960 bitmap and saves, and the row's change
 * label must then show. Send then brings up the payment sheet and removes the identity sheet. The
 * second test sends with nothing taken.
 */
package id.alderia.gits.verification

import android.Manifest
import android.graphics.Bitmap
import android.location.LocationManager
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import id.alderia.gits.carlist.InstantCarActivity
import id.astra.adp.alderia.R
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import start.signIn
import start.waitFor
import start.waitForBackgroundWork

/** The instant car list's identity sheet: the three documents, each taken and uploaded by the camera, then the identity step is registered; payment verification follows. */
@RunWith(RobolectricTestRunner::class)
class VerificationIdentitySheetTest {

    private fun openSheet(): Pair<InstantCarActivity, View> {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        shadowOf(app.getSystemService(LocationManager::class.java)).setLocationEnabled(true)
        val activity = Robolectric.buildActivity(InstantCarActivity::class.java).setup().visible().get()
        // The row shows while the user's instant car is not approved.
        waitFor { activity.requireViewById<View>(R.id.containerVerification).takeIf { it.isShown } }.performClick()
        val sheet = waitFor { activity.supportFragmentManager.findFragmentByTag("bottom_sheet_identity_dialog")?.view }
        return activity to sheet
    }

    @Test
    fun theTakenDocumentsAreSentAndPaymentVerificationFollows() {
        signIn("81298765432")
        val (activity, sheet) = openSheet()
        // Camera permission is granted only after the sheet is open and before any upload row is
        // tapped.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        for ((row, changed) in listOf(R.id.containerUploadKTP to R.id.tvChangeImageKTP, R.id.containerUploadSimA to R.id.tvChangeImageSim,
                R.id.containerUploadSelfieKTP to R.id.tvChangeImageSelfieKTP)) {
            sheet.requireViewById<View>(row).performClick()
            // The camera: the host has none, so its picture step is handed a frame; save uploads the photo.
            val asked = generateSequence { shadowOf(activity).nextStartedActivity }.first { it.component?.className == CustomCameraActivity::class.java.name }
            val camera = Robolectric.buildActivity(CustomCameraActivity::class.java, asked).setup().visible().get()
            // The picture step is invoked directly with a blank bitmap, and its background work is
            // awaited before save is tapped.
            runBlocking { CustomCameraActivityTakePictureClosure(camera, Bitmap.createBitmap(640, 960, Bitmap.Config.ARGB_8888)).invoke(this) }
            waitForBackgroundWork(camera)
            camera.binding!!.btnSavePhoto.performClick()
            waitFor { camera.isFinishing.takeIf { it } }
            assertEquals(View.VISIBLE, sheet.requireViewById<View>(changed).visibility)
        }
        sheet.requireViewById<View>(R.id.btnSendData).performClick()
        // The test waits for the payment sheet's tag, and the identity sheet's tag must then be
        // gone.
        waitFor { activity.supportFragmentManager.findFragmentByTag("bottom_sheet_payment_dialog") }
        assertEquals(null, activity.supportFragmentManager.findFragmentByTag("bottom_sheet_identity_dialog"))
    }

    @Test
    fun aSendWithoutTheIdCardIsRefusedWithItsMessage() {
        signIn("81298765432")
        val (activity, sheet) = openSheet()
        sheet.requireViewById<View>(R.id.btnSendData).performClick()
        // With no photos taken, send shows an AlertDialog whose message is the
        // error_message_verification_id_card string.
        val dialog = waitFor { ShadowDialog.getLatestDialog() as? AlertDialog }
        assertEquals(activity.getString(R.string.error_message_verification_id_card),
            dialog.requireViewById<TextView>(android.R.id.message).text.toString())
    }
}
