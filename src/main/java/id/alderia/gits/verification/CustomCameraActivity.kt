package id.alderia.gits.verification

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import actions.CloseListener
import base.BaseVerificationActivity
import callbacks.CompleteDocumentObserver
import callbacks.FileUploadObserver
import callbacks.FlashListener
import clicks.RetakeListener
import com.otaliastudios.cameraview.CameraView
import com.otaliastudios.cameraview.controls.Facing
import databinding.CustomCameraBinding
import di.GalleryComponent
import di.GalleryModule
import dialogs.PermissionRationaleHandler
import files.createTempImageFile
import id.astra.adp.alderia.R
import id.alderia.gits.extensions.finishFlow
import id.alderia.gits.extensions.requestPermissions
import id.alderia.gits.extensions.showToast
import id.alderia.gits.main.viewmodel.InstantCarVerificationViewModel
import id.alderia.gits.orderconfirmation.presentation.SavePhotoListener
import id.alderia.gits.utils.DocumentVerificationType
import images.loadImage
import injection.ViewModelModule
import listeners.ShutterListener
import listeners.SwitchCameraListener
import java.io.File

class CustomCameraActivity : BaseVerificationActivity<CustomCameraBinding>() {

    lateinit var viewModelFactory: ViewModelProvider.Factory

    private val verificationViewModel: InstantCarVerificationViewModel by ViewModelLazy(
        InstantCarVerificationViewModel::class,
        CustomCameraActivitySpecialInlinedViewModelsClosure2(this)
    ) { viewModelFactory }

    var tempFile : File? = null
    var requiredPermissions = arrayOf(Manifest.permission.CAMERA)
    var isCameraBound: Boolean = false

    val cameraView: CameraView by lazy {
        // The lazy value fails with a null error if it is first read while the binding is null.
        val binding = binding as CustomCameraBinding?
        binding?.cameraViewer!!
    }

    val documentType: String by lazy {
        // A missing extra becomes an empty string, which matches no known type and so selects the
        // selfie branch.
        intent.getStringExtra("document_verification_type") ?: ""
    }

    override fun onPreSetup() {

    }

    override fun onCreateContent(savedInstanceState: Bundle?) {
        checkCameraAndStoragePermission()

    }

    override fun onPostSetup() {

    }

    override fun provideToolbar(): androidx.appcompat.widget.Toolbar? {
        return null
    }

    override fun isToolbarEnabled(): Boolean {
        return false
    }


    var photoFile: File? = null

    var cachedLabel: String = ""
    var cachedDescription: String = ""

    override fun inflateBinding(): CustomCameraBinding {
        return CustomCameraBinding.inflate(layoutInflater)
    }

    override fun setupViewModel() {
        val galleryModule = GalleryModule(application)
        val viewModelModule = ViewModelModule()
        // The factory must be assigned before the view model is first read, because the lazy
        // delegate pulls it on first access.
        viewModelFactory = GalleryComponent(galleryModule, viewModelModule).viewModelFactoryProvider.get()
        // Upload and completion states are observed with this activity as owner, so updates stop
        // once it is destroyed.
        verificationViewModel.fileUploadState.observe(this, FileUploadObserver(this))
        verificationViewModel.completeDocumentState.observe(this, CompleteDocumentObserver(this))
    }

    fun checkCameraAndStoragePermission() {
        // Only the camera permission is checked here; requiredPermissions holds just that one
        // entry.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(
                requiredPermissions.toList(),
                {
                    // Labels and facing must be set before the picture callback and listeners,
                    // since the camera starts on this lifecycle owner and shows the chosen facing.
                    if (it?.areAllPermissionsGranted() == true){
                        configureDocumentLabels()
                        // A fresh temp image file is made each time the camera is set up, after
                        // permission is confirmed.
                        this@CustomCameraActivity.tempFile = createTempImageFile(this)
                        cameraView.g(PictureCallback(this))
                        setupClickListeners()
                    }else if (it?.isAnyPermissionPermanentlyDenied == true){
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
                        if (isDenied) {
                            checkCameraAndStoragePermission()
                        } else {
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
            // Same setup as the granted branch of the request, for when the camera permission is
            // already held.
            configureDocumentLabels()
            this@CustomCameraActivity.tempFile = createTempImageFile(this)
            cameraView.g(PictureCallback(this))
            setupClickListeners()
        }

    }

    /**
     * showCameraView runs first so the live camera is on screen before any button can act.
     */
    fun setupClickListeners() {
        binding?.apply {
            showCameraView()

            imgFlash.setOnClickListener(FlashListener(this@CustomCameraActivity))

            imgCameraSwitch.setOnClickListener(SwitchCameraListener(this@CustomCameraActivity, 1))

            btnRetakePhoto.setOnClickListener(RetakeListener(this@CustomCameraActivity, 9))

            imgClose.setOnClickListener(CloseListener(this@CustomCameraActivity, 9))

            btnSavePhoto.setOnClickListener(SavePhotoListener(this@CustomCameraActivity, 14))

            (binding as CustomCameraBinding?)?.btnCameraShoot?.setOnClickListener(ShutterListener(this@CustomCameraActivity, 3))

        }
    }

    fun configureDocumentLabels() {
        // Binding the camera to this activity's lifecycle lets it open and close with the screen.
        cameraView.setLifecycleOwner(this)
        // Only KTP and SIM A use the back camera; any other type, including an empty or missing
        // extra, falls through to the selfie layout on the front camera.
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
            cameraViewer.visibility = View.VISIBLE

            // Without the camera permission the viewer is made visible but the rest of the toggle
            // stays as it was.
            if (ContextCompat.checkSelfPermission(this@CustomCameraActivity, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                return
            }

            containerPreview.visibility = View.GONE
            containerToogle.visibility = View.VISIBLE
            txtInfo.visibility = View.VISIBLE

            // Every type other than SELFIE_WITH_KTP uses the card frame, so SIM A shares the KTP
            // container.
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

            // The camera is released before the viewer is hidden so it does not keep running
            // behind the preview.
            releaseCamera()
            cameraViewer.visibility = View.GONE
            containerPreview.visibility = View.VISIBLE
            containerToogle.visibility = View.GONE
            txtInfo.visibility = View.GONE

            if (documentType != DocumentVerificationType.SELFIE_WITH_KTP.type) {
                imgPreview.loadImage(path)

                imgPreview.visibility = View.VISIBLE
                containerCameraKtp.visibility = View.GONE

            } else {
                imgPreview.visibility = View.VISIBLE
                imgPreview.loadImage(path)
                containerCameraSelfie.visibility = View.GONE
            }
        }

    }

    companion object {
        const val NO_FLAGS = 0
    }

}
