/*
 * Runs a camera screen that photographs an identity card or a selfie with one, chosen by the
 * "document_verification_type" intent extra, and uploads the result. On first launch the camera
 * permission is checked; once it is granted, the labels and lens are set, a temp image file is
 * made, a picture listener is added to the camera view and the buttons are wired. The shutter
 * shows progress and takes a picture. The saved file is kept in photoFile, which retake deletes
 * and save uploads through the view model, whose upload and completion states are observed from
 * initInjector.
 */
package id.alderia.gits.verification

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import id.gits.core.base.BaseActivity
import callbacks.CompleteDocumentObserver
import callbacks.FileUploadObserver
import com.otaliastudios.cameraview.CameraView
import com.otaliastudios.cameraview.controls.Facing
import com.otaliastudios.cameraview.controls.Flash
import id.alderia.gits.verification.databinding.ActivityPhotoKtpBinding as CustomCameraBinding
import dialogs.PermissionRationaleHandler
import files.createTempImageFile
import id.astra.adp.alderia.R
import id.alderia.gits.extensions.finishFlow
import id.alderia.gits.extensions.requestPermissions
import id.alderia.gits.extensions.showToast
import id.alderia.gits.main.viewmodel.InstantCarVerificationViewModel
import id.alderia.gits.utils.DocumentVerificationType
import utils.loadLocalImage
import storage.getOutputDirectory
import java.io.File

class CustomCameraActivity : BaseActivity<CustomCameraBinding>() {

    /**
     * Assigned in initInjector; reading it earlier throws, since it is lateinit.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Built on first access only, and the factory lambda is called at that moment.
     */
    private val verificationViewModel: InstantCarVerificationViewModel by ViewModelLazy(
        InstantCarVerificationViewModel::class,
        CustomCameraActivitySpecialInlinedViewModelsClosure2(this),
        { viewModelFactory }
    )

    /** The binding once the layout is set, else null (the base class's `binding()`). */
    val binding: CustomCameraBinding? get() = binding()

    /** Where the taken photos are saved. */
    val outputDirectory: File by lazy { getOutputDirectory(this) }

    var tempFile : File? = null
    /**
     * Holds only the camera permission, so the request and both checks cover just that.
     */
    var requiredPermissions = arrayOf(Manifest.permission.CAMERA)
    var isCameraBound: Boolean = false

    /**
     * The first read must come after the layout is set, or the !! throws.
     */
    val cameraView: CameraView by lazy {
        val binding = binding as CustomCameraBinding?
        binding?.cameraViewer!!
    }

    /**
     * Labels treat every value other than the KTP and SIM_A types as a selfie. The camera and
     * preview frames split only SELFIE_WITH_KTP from the rest, so an unknown type gets selfie
     * labels with the card frame.
     */
    val documentType: String by lazy {
        intent.getStringExtra("document_verification_type") ?: ""
    }

    /**
     * No camera setup happens here directly; it runs only once the permission check succeeds.
     */
    override fun onFirstLaunch(savedInstanceState: Bundle?) {
        checkCameraAndStoragePermission()

    }

    override fun bindToolbar(): androidx.appcompat.widget.Toolbar? {
        return null
    }

    override fun enableBackButton(): Boolean {
        return false
    }


    /**
     * Non-null only between a saved shot and a retake. While it is null, save does nothing.
     */
    var photoFile: File? = null

    var cachedLabel: String = ""
    var cachedDescription: String = ""

    override fun getUiBinding(): CustomCameraBinding {
        return CustomCameraBinding.inflate(layoutInflater)
    }

    override fun initInjector() {
        // The factory must be assigned before the view model is first read, because the lazy
        // delegate pulls it on first access. Its graph (GalleryComponent, GalleryModule,
        // ViewModelModule) is in no file: a plain factory.
        viewModelFactory = instantCarVerificationViewModelFactory(application)
        // Both observers are tied to this screen's lifecycle and receive the upload results
        // started by savePhoto.
        verificationViewModel.fileUploadState.observe(this, FileUploadObserver(this))
        verificationViewModel.completeDocumentState.observe(this, CompleteDocumentObserver(this))
    }

    /**
     * Resolves to one of four outcomes: setup now if already granted, setup after a full grant, a
     * dialog on permanent denial, or a repeated request while permissions are only denied.
     */
    fun checkCameraAndStoragePermission() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(
                requiredPermissions.toList(),
                {
                    // Runs the same setup steps, in the same order, as the already-granted branch.
                    if (it?.areAllPermissionsGranted() == true){
                        configureDocumentLabels()
                        this@CustomCameraActivity.tempFile = createTempImageFile(this)
                        cameraView.addCameraListener(PictureCallback(this))
                        setupClickListeners()
                    }else if (it?.isAnyPermissionPermanentlyDenied == true){
                        // The first action closes both this screen and the flow; the second closes
                        // only this screen.
                        PermissionRationaleHandler.showPermissionDialog(
                            this,
                            getString(R.string.message_permission_allow_camera),
                            {
                                finish()
                                finishFlow()

                            },
                            { finish() }
                        )
                    }else {
                        // Ask again while some permissions are still only denied for now
                        val isDenied = !it?.deniedPermissionResponses.isNullOrEmpty()
                        // Recurses into a fresh request, so the prompt repeats for as long as the
                        // user denies without choosing "don't ask again".
                        if (isDenied) {
                            checkCameraAndStoragePermission()
                        } else {
                            // Reached when nothing is granted, permanent or denied. For example, a
                            // null result makes deniedPermissionResponses null, so isDenied is
                            // false and this dialog shows.
                            PermissionRationaleHandler.showPermissionDialog(
                                this,
                                getString(R.string.message_permission_allow_camera),
                                {
                                    finish()
                                    finishFlow()

                                },
                                CustomCameraActivityCheckCameraAndStoragePermissionClosure1x4(this)
                            )
                        }
                    }
                },
                CustomCameraActivityCheckCameraAndStoragePermissionClosure2,
                { message ->  showToast(message) }
            )
        }else {
            // configureDocumentLabels must run first because it binds the camera to the lifecycle,
            // and setupClickListeners then shows the camera view.
            configureDocumentLabels()
            this@CustomCameraActivity.tempFile = createTempImageFile(this)
            cameraView.addCameraListener(PictureCallback(this))
            setupClickListeners()
        }

    }

    /**
     * Switches the layout to camera mode before wiring the buttons.
     */
    fun setupClickListeners() {
        binding?.apply {
            showCameraView()

            // The listener classes (callbacks.FlashListener, listeners.SwitchCameraListener kind 1,
            // clicks.RetakeListener kind 9, actions.CloseListener kind 9, orderconfirmation
            // SavePhotoListener kind 14, listeners.ShutterListener kind 3) are in no file: each
            // calls the member of this screen named after it.
            imgFlash.setOnClickListener { toggleFlash() }

            imgCameraSwitch.setOnClickListener { switchCamera() }

            btnRetakePhoto.setOnClickListener { retakePhoto() }

            // Closes only this screen, unlike the permission dialogs, which also end the flow.
            imgClose.setOnClickListener { finish() }

            btnSavePhoto.setOnClickListener { savePhoto() }

            (binding as CustomCameraBinding?)?.btnCameraShoot?.setOnClickListener { shoot() }

        }
    }

    fun configureDocumentLabels() {
        // Lets the camera view open and close with this activity's lifecycle.
        cameraView.setLifecycleOwner(this)
        // Card types use the back lens; the fallback branch uses the front lens for the selfie.
        if (documentType == DocumentVerificationType.KTP.type) {
            binding?.apply {
                (binding as CustomCameraBinding?)?.txtTitle?.text =
                    getString(R.string.label_ktp_photo)
                (binding as CustomCameraBinding?)?.txtInfo?.text =
                    getString(R.string.label_desc_take_photo, "KTP")
                (binding as CustomCameraBinding?)?.textPosisiCard?.text = getString(
                    R.string.label_title_take_photo,
                    "KTP"
                )
            }
            cameraView.facing = Facing.BACK
        } else if (documentType == DocumentVerificationType.SIM_A.type) {
            binding?.apply {
                (binding as CustomCameraBinding?)?.txtTitle?.text =
                    getString(R.string.label_sim_photo)
                (binding as CustomCameraBinding?)?.txtInfo?.text =
                    getString(R.string.label_desc_take_photo, "SIM")
                (binding as CustomCameraBinding?)?.textPosisiCard?.text = getString(
                    R.string.label_title_take_photo,
                    "SIM"
                )
            }
            cameraView.facing = Facing.BACK
        } else {
            binding?.apply {
                (binding as CustomCameraBinding?)?.txtTitle?.text =
                    getString(R.string.label_selfie_with_ktp)
                (binding as CustomCameraBinding?)?.txtInfo?.text = ""
                (binding as CustomCameraBinding?)?.textPosisikanCard?.text =
                    getString(R.string.label_desc_take_photo, "KTP")
                (binding as CustomCameraBinding?)?.textPosisiCard?.text = getString(
                    R.string.label_title_take_photo,
                    "KTP"
                )
            }
            cameraView.facing = Facing.FRONT
        }
    }

    fun showCameraView() {
        binding?.apply {
            // The viewer is made visible even without permission; the early return below then
            // skips the container changes.
            cameraViewer.visibility = View.VISIBLE

            if (ContextCompat.checkSelfPermission(this@CustomCameraActivity, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                return
            }

            containerPreview.visibility = View.GONE
            containerToogle.visibility = View.VISIBLE
            txtInfo.visibility = View.VISIBLE

            // Both branches clear the previous preview image and differ only in which guide frame
            // they show.
            if (documentType != DocumentVerificationType.SELFIE_WITH_KTP.type) {
                imgPreview.setImageDrawable(null)
                containerCameraKtp.visibility = View.VISIBLE
            } else {
                imgPreview.setImageDrawable(null)
                containerCameraSelfie.visibility = View.VISIBLE
            }
        }
    }

    fun showPreview(path: String) {
        binding?.apply {

            // Closes the camera, so retakePhoto has to open it again.
            releaseCamera()
            cameraViewer.visibility = View.GONE
            containerPreview.visibility = View.VISIBLE
            containerToogle.visibility = View.GONE
            txtInfo.visibility = View.GONE

            if (documentType != DocumentVerificationType.SELFIE_WITH_KTP.type) {
                imgPreview.loadLocalImage(path)

                imgPreview.visibility = View.VISIBLE
                containerCameraKtp.visibility = View.GONE

            } else {
                imgPreview.visibility = View.VISIBLE
                imgPreview.loadLocalImage(path)
                containerCameraSelfie.visibility = View.GONE
            }
        }

    }

    fun toggleFlash() {
        // Only OFF turns into ON. Any other mode, such as AUTO, becomes OFF.
        cameraView.flash = if (cameraView.flash == Flash.OFF) Flash.ON else Flash.OFF
        // Reads the mode just set, so the icon matches the new state.
        binding?.imgFlash?.setImageResource(if (cameraView.flash == Flash.OFF) R.drawable.ic_flash_off else R.drawable.ic_flash)
    }

    fun switchCamera() {
        // Any lens other than FRONT switches to FRONT. The labels stay as set for the document
        // type.
        cameraView.facing = if (cameraView.facing == Facing.FRONT) Facing.BACK else Facing.FRONT
    }

    /** Shows the progress while the picture is taken, cropped and saved ([onPictureProcessed]). */
    fun shoot() {
        showProgress()
        // The result arrives later, through the listener added during setup.
        cameraView.takePicture()
    }

    /** The saved picture of a card, shown for a retake or save. */
    fun onPictureSaved(file: File) {
        photoFile = file
        showPreview(file.path)
    }

    fun onPictureProcessed() {
        // May be called off the main thread. runOnUiThread posts the work there, or runs it at
        // once if already on it.
        runOnUiThread { hideProgress() }
    }

    fun releaseCamera() {
        cameraView.close()
    }

    fun retakePhoto() {
        // Deletes the previous shot so that retakes leave no stale files behind.
        photoFile?.delete()
        photoFile = null
        showCameraView()
        // Reopens the camera that showPreview closed.
        cameraView.open()
    }

    /** Uploads the photo as the document type; [FileUploadObserver] hands it back to the caller. */
    fun savePhoto() {
        // Uploads under the same type string that chose the labels and lens.
        photoFile?.let { verificationViewModel.uploadFileV2(it, documentType) }
    }

    companion object {
        const val NO_FLAGS = 0
    }

}
