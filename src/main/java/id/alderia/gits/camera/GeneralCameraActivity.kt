/*
 * Takes one photo with a CameraView, lets the user preview, retake or upload it, and returns the
 * upload result to the caller. On first launch it reads the request code and old image path from
 * the intent, adds a camera listener and opens the live preview. A shutter tap decodes the picture
 * and passes the bitmap to a background closure, which saves it and switches to the full preview.
 * Save sends the file to GeneralCameraViewModel, whose SUCCESS state sets the result extras,
 * deletes the old image and finishes. Callers start it through Launcher.launch with an activity
 * result launcher.
 */
package id.alderia.gits.camera

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import id.gits.core.base.BaseActivity
import com.bumptech.glide.Glide
import com.otaliastudios.cameraview.CameraOptions
import com.otaliastudios.cameraview.PictureResult
import com.otaliastudios.cameraview.controls.Facing
import com.otaliastudios.cameraview.controls.Flash
import databinding.ActivityGeneralCameraBinding
import id.alderia.gits.extensions.widget.hide
import id.alderia.gits.extensions.widget.show
import id.astra.adp.alderia.R
import id.alderia.gits.main.viewmodel.GeneralCameraViewModel
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import storage.getOutputDirectory
import id.alderia.gits.ui.util.UIState.Status

class GeneralCameraActivity : BaseActivity<ActivityGeneralCameraBinding>() {

  /**
   * Latest saved photo, set by the take-picture closure after it writes the JPEG and read by the
   * retake and save buttons; null until the first picture is saved.
   */
  var photoFile: File? = null
  /**
   * Read from the "camera_request_code" extra with 0 as the default; it picks the title and, for
   * 1818885, the front camera and selfie text.
   */
  var requestCode = 0
  /**
   * Set when the camera reports it opened; the shutter ignores taps until then.
   */
  var cameraReady = false

  @Inject
  lateinit var viewModelFactory: ViewModelProvider.Factory
  /**
   * Built lazily on first access, so viewModelFactory must be assigned in initInjector before the
   * observer below reads viewModel.
   */
  val viewModel by viewModels<GeneralCameraViewModel> {
    viewModelFactory
  }

  /**
   * Folder the closure writes photos into; it is assigned in onFirstLaunch, and reading it before
   * then throws.
   */
  lateinit var outputDirectory: File

  val cameraView by lazy { viewBinding.cameraViewer }

  /**
   * Path from the "camera_old_image_path" extra; the file there is deleted after a successful
   * upload.
   */
  var oldImagePath = ""

  override fun getUiBinding(): ActivityGeneralCameraBinding {
    return ActivityGeneralCameraBinding.inflate(layoutInflater)
  }

  override fun initInjector() {
    // The graph DaggerGeneralCameraComponent (GalleryModule, CameraModule) is in no file: a plain factory.
    viewModelFactory = generalCameraViewModelFactory(application)
    // On SUCCESS the caller gets RESULT_OK with the data's path under CAMERA_FILE_EXTRA and its
    // string form under CAMERA_IMAGE_URL_EXTRA; LOADING and ERROR leave the screen unchanged.
    viewModel.uiState.observe(this, Observer {
      when (it.status) {
        Status.LOADING -> {

        }
        Status.SUCCESS -> {
          val data = Intent().apply {
            putExtra(CAMERA_FILE_EXTRA, it.data?.path)
            putExtra(CAMERA_IMAGE_URL_EXTRA, it.data.toString())
          }
          setResult(RESULT_OK, data)
          // The old image is removed only after the new upload succeeds, so an upload that does
          // not succeed keeps it.
          deleteOldImage()
          finish()
        }
        Status.ERROR -> {

        }
        else -> {}
      }
    })
  }

  override fun onReExecute() {}

  override fun initUiListener() {
    viewBinding.apply {
      imgFlash.setOnClickListener {
        // Only OFF turns the flash ON; every other mode, ON included, goes to OFF, and the icon
        // follows.
        when (cameraView.flash) {
          Flash.OFF -> {
            cameraView.flash = Flash.ON
            imgFlash.setImageResource(R.drawable.ic_flash)
            imgFlash.background =
                ContextCompat.getDrawable(this@GeneralCameraActivity, R.drawable.background_icon_camera)
          }
          else -> {
            cameraView.flash = Flash.OFF
            imgFlash.setImageResource(R.drawable.ic_flash_off)
            imgFlash.background =
                ContextCompat.getDrawable(this@GeneralCameraActivity, R.drawable.background_icon_camera)
          }
        }
      }
      imgCameraSwitch.setOnClickListener {
        // Any facing other than FRONT switches to FRONT, so each tap alternates between the front
        // and back cameras.
        if (cameraView.facing.ordinal != Facing.FRONT.ordinal) {
          cameraView.facing = Facing.FRONT
          imgCameraSwitch.setImageResource(R.drawable.ic_camera_switch)
        } else {
          cameraView.facing = Facing.BACK
          imgCameraSwitch.setImageResource(R.drawable.ic_camera_switch_back)
        }
      }

      btnRetakePhoto.setOnClickListener {
        // Removes the rejected shot from disk before returning to the live preview.
        photoFile?.delete()
        showCameraPreview()
        cameraView.open()
      }
      btnSavePhoto.setOnClickListener {
        // Nothing is uploaded until a photo has been saved; the upload is sent with a fixed type
        // string.
        if (photoFile != null) {
          viewModel.uploadFileInstantCar(photoFile!!, "ktp")
        }
      }
    }
    viewBinding.btnCameraShoot.setOnClickListener {
      // Taps that arrive before onCameraOpened are dropped.
      if (cameraReady) {
        cameraView.takePicture()
      }
    }
  }

  override fun onFirstLaunch(savedInstanceState: Bundle?) {
    requestCode = intent.getIntExtra("camera_request_code", 0)

    oldImagePath = intent.getStringExtra("camera_old_image_path") ?: ""

    outputDirectory = getOutputDirectory(this)

    cameraView.addCameraListener(object : com.otaliastudios.cameraview.CameraListener() {

      override fun onCameraOpened(options: CameraOptions) {
        cameraReady = true
      }

      override fun onPictureTaken(result: PictureResult) {
        // Decodes the whole captured byte array into a bitmap before the save work moves to the IO
        // dispatcher.
        val rawBitmap = BitmapFactory.decodeByteArray(result.data, 0, result.data.size)

        val bitmap = rawBitmap
        takePicture(bitmap)
      }
    })

    // 1818881..1818884 are the exterior photo requests, anything else is a selfie
    viewBinding.tvTitle.text = when(requestCode) {
      1818881 -> {
        getString(R.string.title_camera_front_exterior)
      }
      1818882 -> {
        getString(R.string.title_camera_back_exterior)
      }
      1818883 -> {
        getString(R.string.title_camera_right_exterior)
      }
      1818884 -> {
        getString(R.string.title_camera_left_exterior)
      }
      else -> {
        getString(R.string.title_camera_selfie)
      }
    }

    // Only the code that launch() sends, 1818885, also sets the selfie description and the front
    // camera; other codes keep the layout's text and facing.
    if (requestCode == 1818885) {
      viewBinding.tvDescription.text = getString(R.string.message_camera_selfie)
      cameraView.facing = Facing.FRONT
    }
    showCameraPreview()
  }

  fun deleteOldImage() {
    val file = oldImagePath.let { File(it) }
    // Deletes recursively, so a directory at that path would be removed with its contents; if
    // nothing exists there, nothing is deleted.
    if (file.exists()) {
      file.deleteRecursively()
    }
  }

  private fun takePicture(bitmap: Bitmap?) {
    // Runs the closure on the IO dispatcher inside the activity's lifecycle scope, so the work is
    // cancelled if the activity is destroyed.
    lifecycleScope.launch(Dispatchers.IO, block = GeneralCameraActivityTakePictureClosure(this, bitmap))
  }

  /**
   * Hides the preview, full-preview and take-photo groups, then shows only the full preview with
   * the file loaded by Glide when isFullPreview is true; with false all three stay hidden.
   */
  fun showPreview(path: String, isFullPreview: Boolean) {
    val file = File(path)
    viewBinding.apply {
      groupPreview.hide()
      groupPreviewFull.hide()
      groupTakePhoto.hide()

      if (isFullPreview) {
        groupPreviewFull.show()
        Glide
            .with(imgPreviewFull)
            .load(file)
            .into(imgPreviewFull)
      }
    }
  }

  /**
   * Returns to shooting mode: both preview groups are hidden, the take-photo group is shown and
   * the camera opened, and back finishes without setting a result.
   */
  fun showCameraPreview() {
    viewBinding.apply {
      groupPreview.hide()
      groupPreviewFull.hide()
      groupTakePhoto.show()
      cameraView.open()
      btnBack.setImageResource(R.drawable.ic_baseline_arrow_white)
      btnBack.setOnClickListener {
        finish()
      }
    }
  }

  override fun onPause() {
    // The camera is closed on pause and reopened on resume only while the shoot button is visible.
    if (viewBinding.btnCameraShoot.isVisible)
      cameraView.close()
    super.onPause()
  }

  override fun onResume() {
    if (viewBinding.btnCameraShoot.isVisible) {
      cameraView.open()
    }
    super.onResume()
  }

  override fun bindToolbar(): Toolbar? = null

  override fun enableBackButton(): Boolean = false

  companion object Launcher {
    /** The uploaded photo's id, under the key the vehicle check reads ("photo_id_result"). */
    const val CAMERA_FILE_EXTRA = "photo_id_result"
    const val CAMERA_IMAGE_URL_EXTRA = "camera_image_url"

    /**
     * Starts the screen in selfie mode with request code 1818885 and an empty old image path; with
     * a null launcher nothing is started.
     */
    fun launch(activity: ComponentActivity,
               launcher: ActivityResultLauncher<Intent>?) {
      val intent = Intent(
          activity,
          GeneralCameraActivity::class.java).apply {
        putExtra("camera_old_image_path", "")
        putExtra("camera_request_code", 1818885)
      }
      launcher?.launch(intent)
    }
  }

}
