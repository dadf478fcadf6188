/*
 * Shows a camera screen for photographing a document card or a selfie, then a preview of the saved
 * picture. onFirstLaunch checks permissions and, only when all are granted, sets texts and lens
 * from viewType, picks the output directory, adds the camera listener and wires the buttons. The
 * listeners and TakePictureTask receive this activity and use its public fields. A saved picture
 * returns through showPreview or onPictureSaved, which swap the camera layout for the preview;
 * showCameraLayout swaps it back.
 */
package id.gits.alderia.feature.verification.ui.photopicker

import android.Manifest
import android.annotation.SuppressLint
import android.app.Dialog
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import com.otaliastudios.cameraview.CameraView
import com.otaliastudios.cameraview.controls.Facing
import id.gits.core.base.BaseActivity
import id.alderia.gits.verification.R
import id.alderia.gits.verification.databinding.ActivityPhotoKtpBinding
import java.io.File
import utils.loadLocalImage

@SuppressLint("SourceLockedOrientationActivity")
class PhotoPickerActivity : BaseActivity<ActivityPhotoKtpBinding>() {

    /**
     * onFirstLaunch replaces this list with just CAMERA from API 29 up, so only devices below API
     * 29 check these storage permissions, using the second array.
     */
    var permissions = if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) arrayOf(
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.READ_MEDIA_IMAGES,
        Manifest.permission.CAMERA
    ) else arrayOf(
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.CAMERA
    )

    /**
     * Registered as a field initializer, before the activity starts, as registerForActivityResult
     * requires; the result goes to PermissionResultCallback with this activity.
     */
    val requestPermissionLauncher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions(), PermissionResultCallback(this))

    /**
     * Resolved on first use; throws if the binding or its cameraViewer is null.
     */
    val cameraView: CameraView by lazy { binding<ActivityPhotoKtpBinding>()?.cameraViewer!! }

    /**
     * Assigned only in setupOutputDirectory; TakePictureTask creates its files here, and reading
     * it before that assignment throws UninitializedPropertyAccessException.
     */
    lateinit var outputDirectory: File

    /**
     * Null until the first capture; set by onPictureSaved for card photos and directly by
     * TakePictureTask for selfies.
     */
    var capturedFile: File? = null

    override fun getUiBinding(): ActivityPhotoKtpBinding = ActivityPhotoKtpBinding.inflate(layoutInflater)

    /** Whether the flash fires; the flash button toggles it. */
    var isFlashOn = false

    /** Shown while a picture is taken and saved (its text, tv_progress_bar, hidden meanwhile). */
    val progress: Dialog by lazy { Dialog(this).apply { setContentView(R.layout.dialog_photo_progress) } }

    /**
     * Read once from the "viewType" intent extra; a missing extra gives DEFAULT_VIEW_TYPE (0), the
     * KTP layout.
     */
    val viewType by lazy { intent.getIntExtra("viewType", DEFAULT_VIEW_TYPE) }

    var ready: Boolean = false

    /**
     * Stops at the first permission not yet granted, requests the whole list at once and returns,
     * so none of the setup below runs on that launch.
     */
    override fun onFirstLaunch(savedInstanceState: Bundle?) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
            permissions = arrayOf(
                Manifest.permission.CAMERA
            )

        for (permission in permissions) {
            if (ContextCompat.checkSelfPermission(
                    this,
                    permission
                ) != PackageManager.PERMISSION_GRANTED)
            {
                requestPermissionLauncher.launch(permissions)
                return
            }
        }
        setupUiForViewType()

        setupOutputDirectory()

        setupClickListeners()

    }

    fun setupClickListeners() {
        // PhotoPickerActionListener takes flash 0, retake 1, save 2, while
        // CameraControlClickListener takes camera switch 0, close 1, shutter 2, so a code means
        // something only together with its class.
        binding<ActivityPhotoKtpBinding>()?.apply {
            showCameraLayout()
            // the second argument selects the action the listener performs
            imgFlash.setOnClickListener(PhotoPickerActionListener(this@PhotoPickerActivity, 0))
            imgCameraSwitch.setOnClickListener(CameraControlClickListener(this@PhotoPickerActivity, 0))
            btnRetakePhoto.setOnClickListener(PhotoPickerActionListener(this@PhotoPickerActivity, 1))
            imgClose.setOnClickListener(CameraControlClickListener(this@PhotoPickerActivity, 1))
            btnSavePhoto.setOnClickListener(PhotoPickerActionListener(this@PhotoPickerActivity, 2))
            binding<ActivityPhotoKtpBinding>()?.btnCameraShoot?.setOnClickListener(CameraControlClickListener(this@PhotoPickerActivity, 2))
        }
    }

    /**
     * Sets the title, info and card-position texts and the lens; KTP, SIM and STNK each use the
     * back camera with their own label.
     */
    fun setupUiForViewType() {
        cameraView.setLifecycleOwner(this@PhotoPickerActivity)
        // Any value without its own branch, VIEW_CAMERA_SELFIE (1) included, falls to else and
        // gets the selfie title and the front camera.
        when (viewType) {
            VIEW_CAMERA_KTP -> {
                binding<ActivityPhotoKtpBinding>()?.apply {
                    txtTitle.text = getString(R.string.verification_sertifikat_ktp)
                    txtInfo.text = getString(R.string.ambil_atau_pilih_foto_ktp_anda, "KTP")
                    textPosisiCard.text = getString(R.string.posisikan_kartu, "KTP")
                }
                cameraView.facing = Facing.BACK
            }
            VIEW_TYPE_SERTIFIKAT_SIM -> {
                binding<ActivityPhotoKtpBinding>()?.apply {
                    txtTitle.text = getString(R.string.verification_sertifikat_sim)
                    txtInfo.text = getString(R.string.ambil_atau_pilih_foto_ktp_anda, "SIM")
                    textPosisiCard.text = getString(R.string.posisikan_kartu, "SIM")
                }
                cameraView.facing = Facing.BACK
            }
            VIEW_TYPE_SERTIFIKAT_STNK -> {
                binding<ActivityPhotoKtpBinding>()?.apply {
                    txtTitle.text = getString(R.string.verification_sertifikat_stnk)
                    txtInfo.text = getString(R.string.ambil_atau_pilih_foto_ktp_anda, getString(R.string.stnk))
                    textPosisiCard.text = getString(R.string.posisikan_kartu, getString(R.string.stnk))
                }
                cameraView.facing = Facing.BACK
            }
            VIEW_TYPE_SERTIFIKAT_PAJAK -> {
                // Types 4 and 5 share bindBackCameraLabels, which shows the same STNK texts as
                // type 3.
                bindBackCameraLabels()
            }
            VIEW_TYPE_CAMERA_STNK -> {
                bindBackCameraLabels()
            }
            else -> {
                binding<ActivityPhotoKtpBinding>()?.apply {
                    txtTitle.text = getString(R.string.dokumen_kyc_selfie)
                    txtInfo.text = ""
                    textPosisikanCard.text =
                        getString(R.string.posisikan_kartu, "KTP")
                    textPosisiCard.text = getString(R.string.posisikan_kartu, "KTP")
                }
                cameraView.facing = Facing.FRONT
            }
        }
    }

    fun bindBackCameraLabels() {
        binding<ActivityPhotoKtpBinding>()?.apply {
            txtTitle.text = getString(R.string.verification_sertifikat_stnk)
            txtInfo.text = getString(R.string.ambil_atau_pilih_foto_ktp_anda, getString(R.string.stnk))
            textPosisiCard.text = getString(R.string.posisikan_kartu, getString(R.string.stnk))
        }
        cameraView.facing = Facing.BACK
    }

    /**
     * Uses a "tmp" folder under the first external Pictures directory, creating it if needed; with
     * no external directory, or no folder after mkdirs, internal filesDir is used.
     */
    fun setupOutputDirectory() {
        val mediaDir = getExternalFilesDirs(Environment.DIRECTORY_PICTURES).firstOrNull()?.let {
            File(it, "/tmp/").apply { mkdirs() }
        }
        outputDirectory = if (mediaDir != null && mediaDir.exists()) {
            mediaDir.listFiles()?.isNotEmpty()
            mediaDir
        } else filesDir


        cameraView.addCameraListener(CameraPictureCallback(this@PhotoPickerActivity))
    }

    /**
     * Shows the camera viewer first, then leaves everything else as it is if CAMERA is not
     * granted; otherwise hides the preview, clears its image and shows the card or selfie overlay
     * by viewType.
     */
    fun showCameraLayout() {
        binding<ActivityPhotoKtpBinding>()?.apply {
            cameraViewer.visibility = View.VISIBLE
            if (ContextCompat.checkSelfPermission(
                    this@PhotoPickerActivity,
                    Manifest.permission.CAMERA
                ) != PackageManager.PERMISSION_GRANTED
            ) run { return }
            containerPreview.visibility = View.GONE
            containerToogle.visibility = View.VISIBLE
            txtInfo.visibility = View.VISIBLE
            if (viewType != VIEW_CAMERA_SELFIE) {
                imgPreview.setImageDrawable(null)
                containerCameraKtp.visibility = View.VISIBLE
            } else {
                imgPreview.setImageDrawable(null)
                containerCameraSelfie.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Dismisses progress if showing, hides the camera and its overlay, and loads the path into
     * imgPreview; the two branches differ only in which overlay they hide.
     */
    fun showPreview(file: String) {
        binding<ActivityPhotoKtpBinding>()?.apply {
            if (progress.isShowing)
                progress.dismiss()
            cameraViewer.visibility = View.GONE
            containerPreview.visibility = View.VISIBLE
            containerToogle.visibility = View.GONE
            txtInfo.visibility = View.GONE
            if (viewType != VIEW_CAMERA_SELFIE) {
                file.let {
                    imgPreview.loadLocalImage(file)
                    imgPreview.visibility = View.VISIBLE
                    containerCameraKtp.visibility = View.GONE
                }
            } else {
                imgPreview.visibility = View.VISIBLE
                imgPreview.loadLocalImage(file)
                containerCameraSelfie.visibility = View.GONE
            }

        }
    }

    /** A card picture saved (app.dispatch2.ExecutorTask kind 19): it is the picked file, shown for a retake or save. */
    fun onPictureSaved(file: File) {
        capturedFile = file
        showPreview(file.path)
    }

    companion object {
        private const val DEFAULT_VIEW_TYPE = 0
        private const val VIEW_CAMERA_KTP = 0
        private const val VIEW_TYPE_SERTIFIKAT_SIM = 2
        private const val VIEW_TYPE_SERTIFIKAT_STNK = 3
        private const val VIEW_TYPE_SERTIFIKAT_PAJAK = 4
        private const val VIEW_TYPE_CAMERA_STNK = 5
        /**
         * Public because TakePictureTask compares viewType with it to choose the selfie path.
         */
        const val VIEW_CAMERA_SELFIE = 1
    }
}
