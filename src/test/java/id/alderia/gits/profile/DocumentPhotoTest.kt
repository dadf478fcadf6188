package id.alderia.gits.profile

import android.Manifest
import android.app.Application
import android.graphics.Bitmap
import android.view.View
import id.alderia.gits.profile.ui.ProfileActivity
import id.alderia.gits.profile.ui.detail.DetailProfileFragment
import id.gits.alderia.feature.verification.ui.photopicker.PhotoPickerActivity
import id.gits.alderia.feature.verification.ui.photopicker.PictureTakenHandler
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import start.signIn
import start.waitFor

/** Document verification from the profile screen: the photo picker takes the ID card and the profile uploads it. */
@RunWith(RobolectricTestRunner::class)
class DocumentPhotoTest {
    private val app: Application = RuntimeEnvironment.getApplication()

    @Test
    fun theIdCardRowOpensThePickerWhoseSavedPictureIsUploaded() {
        signIn("81298765432") // Sari: her documents are hers alone in the shared stand-in
        val activity = Robolectric.buildActivity(ProfileActivity::class.java).setup().visible().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.navHost)!!
        val detail = waitFor { host.childFragmentManager.fragments.filterIsInstance<DetailProfileFragment>().first() }
        waitFor { detail.binding.labelName.text.toString().takeIf { it == "Sari Dewi" } }

        // The ID card (KTP) row, third of the identity rows, opens the picker for a KTP.
        detail.binding.containerIdentityInfo.getChildAt(2).findViewById<View>(R.id.action_primary)!!.performClick()
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(PhotoPickerActivity::class.java.name, intent.component?.className)
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        val picker = Robolectric.buildActivity(PhotoPickerActivity::class.java, intent).setup().visible().get()
        assertEquals(app.getString(R.string.verification_sertifikat_ktp), picker.viewBinding.txtTitle.text.toString())

        // Shoot: the host has no camera, so the picture the camera would hand over is a frame of the preview's size.
        picker.viewBinding.btnCameraShoot.performClick()
        PictureTakenHandler(picker).onBitmapReady(Bitmap.createBitmap(picker.cameraView.width, picker.cameraView.height, Bitmap.Config.ARGB_8888))
        waitFor { picker.viewBinding.containerPreview.takeIf { it.visibility == View.VISIBLE } }
        assertTrue(picker.capturedFile!!.length() > 0)

        // Save: the picker closes and the profile uploads the card, which then waits for review.
        picker.viewBinding.btnSavePhoto.performClick()
        assertTrue(picker.isFinishing)
        waitFor { detail.viewModel.getItem(0)?.takeIf { it.statusColor != null } }
        signIn() // the stand-in is shared by the whole run: Budi again
    }
}
