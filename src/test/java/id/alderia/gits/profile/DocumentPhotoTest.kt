package id.alderia.gits.profile

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.widget.TextView
import id.alderia.gits.profile.ui.ProfileActivity
import id.alderia.gits.profile.ui.detail.DetailProfileFragment
import id.alderia.gits.profile.ui.detail.ProfileOptionsBottomSheetFragment
import com.otaliastudios.cameraview.CameraException
import id.gits.alderia.feature.verification.ui.photopicker.CameraPictureCallback
import id.gits.alderia.feature.verification.ui.photopicker.PhotoPickerActivity
import id.gits.alderia.feature.verification.ui.photopicker.PictureTakenHandler
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import start.signIn
import start.waitFor
import start.waitForBackgroundWork

/** Pictures from the profile screen: a document from the photo picker, and the profile photo from the image chooser. */
@RunWith(RobolectricTestRunner::class)
class DocumentPhotoTest {
    private val app: Application = RuntimeEnvironment.getApplication()

    @Test
    fun theIdCardRowOpensThePickerWhoseSavedPictureIsUploaded() {
        signIn("81298765432") // Sari: her documents are hers alone in the shared stand-in
        val (activity, detail) = openProfile("Sari Dewi")
        // An ID card that an earlier test sent for Sari may already wait for review: the upload here gives a new image.
        val before = detail.viewModel.getItem(0)?.data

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
        waitForBackgroundWork(picker)
        assertTrue(picker.capturedFile!!.length() > 0)

        // Save: the picker closes and the profile uploads the card, which then waits for review.
        picker.viewBinding.btnSavePhoto.performClick()
        assertTrue(picker.isFinishing)
        waitFor { detail.viewModel.getItem(0)?.takeIf { it.statusColor != null && it.data != before } }
        signIn() // the stand-in is shared by the whole run: Budi again
    }

    @Test
    fun aFailedShotClosesThePickersProgressSoItCanShootAgain() {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        val picker = Robolectric.buildActivity(PhotoPickerActivity::class.java).setup().visible().get()
        picker.viewBinding.btnCameraShoot.performClick()
        assertTrue(picker.progress.isShowing)
        CameraPictureCallback(picker).onCameraError(CameraException(CameraException.REASON_PICTURE_FAILED))
        assertFalse(picker.progress.isShowing)
        // A taken picture that can't be decoded gives no bitmap.
        picker.viewBinding.btnCameraShoot.performClick()
        PictureTakenHandler(picker).onBitmapReady(null)
        assertFalse(picker.progress.isShowing)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aChosenProfilePhotoIsCompressedUploadedAndOffered() {
        signIn()
        val (activity, detail) = openProfile("Budi Santoso")
        val before = detail.viewModel.profileEvent.value?.data?.userPhotoProfile

        // The photo's options: "Change photo" asks the system's image chooser, which answers with the picked file.
        detail.binding.frameImage.performClick()
        val options = waitFor { detail.childFragmentManager.fragments.filterIsInstance<ProfileOptionsBottomSheetFragment>().first() }
        (options.view as android.view.ViewGroup).let { it.getChildAt(it.childCount - 1) as TextView }.performClick()
        val request = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_GET_CONTENT, request.action)
        val picked = File(app.filesDir, "picked.png")
        picked.outputStream().use { Bitmap.createBitmap(1200, 900, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picked)))

        // Compressed, uploaded (POST profiles/upload/profile), and the reloaded profile offers it to be seen.
        val photo = waitFor { detail.viewModel.profileEvent.value?.data?.userPhotoProfile?.takeIf { it.isNotEmpty() && it != before } }
        assertTrue(File(app.cacheDir, "compressor").listFiles()!!.isNotEmpty())
        detail.binding.frameImage.performClick()
        waitFor { detail.childFragmentManager.fragments.filterIsInstance<ProfileOptionsBottomSheetFragment>().single().arguments?.getString("photo")?.takeIf { it == photo } }
    }
}

/** The profile screen, as the profile tab's "View profile" opens it, once it shows the signed-in user's [name]. */
internal fun openProfile(name: String): Pair<ProfileActivity, DetailProfileFragment> {
    val activity = Robolectric.buildActivity(ProfileActivity::class.java).setup().visible().get()
    val host = activity.supportFragmentManager.findFragmentById(R.id.navHost)!!
    val detail = waitFor { host.childFragmentManager.fragments.filterIsInstance<DetailProfileFragment>().first() }
    waitFor { detail.binding.labelName.text.toString().takeIf { it == name } }
    return activity to detail
}
