/*
 * Shows a camera screen that takes one photo, previews it and uploads it with the numeric code
 * passed in arguments. onCreateView must run first, since viewBinding and cameraView are read
 * everywhere else. onViewCreated then builds the factory before the first viewModel access,
 * registers the camera listener and opens capture mode. Two view groups switch between capture and
 * preview: showCaptureMode shows the shoot controls and reopens the camera, while
 * CameraFragmentTakePictureClosure sets photoFile and shows the preview. Saving uploads photoFile,
 * and upload state reaches CameraObserver through supportingDataState.
 */
package id.alderia.gits.main.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.otaliastudios.cameraview.CameraView
import com.otaliastudios.cameraview.controls.Flash
import id.alderia.gits.main.viewmodel.InstantCarVerificationViewModel
import java.io.File
import java.util.LinkedHashMap
import viewbinding.CameraViewBinding
import injection.DataModule
import di.GalleryComponent
import di.GalleryModule
import id.alderia.gits.extensions.widget.hide as toGone
import id.alderia.gits.extensions.widget.show as toVisible
import observer.CameraObserver
import storage.getOutputDirectory

class CameraFragment : Fragment() {

	companion object {
		const val CODE_PARAM = "code_param"
	}

	var codeParam = 0
	internal lateinit var activity: SupportingDataActivity
	private var cache: LinkedHashMap<String, Any> = linkedMapOf()

	lateinit var viewModelFactory: ViewModelProvider.Factory
	/**
	 * This is lazy and reads the factory only on first access, so viewModelFactory must be
	 * assigned before then; onViewCreated assigns it just before it observes.
	 */
	private val viewModel: InstantCarVerificationViewModel by viewModels { viewModelFactory }
	lateinit var viewBinding: CameraViewBinding

	/**
	 * Read from the current binding on each use, so it must not be read before onCreateView has set viewBinding.
	 */
	private val cameraView: CameraView get() = viewBinding.cameraViewer
	internal lateinit var outputDirectory: File
	private var isCapturing = false

	internal var photoFile: File? = null

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View {
		viewBinding = CameraViewBinding.inflate(inflater, container, false)

		arguments?.let { codeParam = it.getInt(CODE_PARAM) }
		return viewBinding.root
	}

	override fun onPause() {
		// A visible shoot button means capture mode, so the camera stays closed while a preview is
		// shown.
		if (viewBinding.btnCameraShoot.isVisible) cameraView.close()
		super.onPause()
	}

	override fun onResume() {
		// Reopens only in capture mode, so coming back to the screen doesn't restart the camera
		// under a preview.
		if (viewBinding.btnCameraShoot.isVisible) cameraView.open()
		super.onResume()
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		this.activity = requireActivity() as SupportingDataActivity
		viewModelFactory = GalleryComponent(
			GalleryModule(activity.application),
			DataModule()
		).viewModelFactoryProvider.get()
		viewModel.supportingDataState.observe(viewLifecycleOwner, CameraObserver(this))
		this.outputDirectory = getOutputDirectory(activity)

		cameraView.addCameraListener(CapturedPictureListener(this))
		showCaptureMode()

		viewBinding.imgFlash.setOnClickListener {
			// Cycles only between OFF and AUTO; any other mode, such as ON, goes to OFF.
			cameraView.flash = when (cameraView.flash) {
				Flash.OFF -> Flash.AUTO
				else -> Flash.OFF
			}
		}

		viewBinding.imgCameraSwitch.setOnClickListener {
			cameraView.toggleFacing()
		}

		viewBinding.btnSavePhoto.setOnClickListener {
			// Does nothing until a photo has been saved; the code is sent as its decimal string,
			// so 3 becomes "3".
			photoFile?.let { viewModel.uploadSupportingDataDocument(it, codeParam.toString()) }
		}

		viewBinding.btnRetakePhoto.setOnClickListener {
			showCaptureMode()
		}

		viewBinding.btnCameraShoot.setOnClickListener {
			if (isCapturing) return@setOnClickListener

			cameraView.takePicture()
		}
	}

	fun showCaptureMode() {
		with(viewBinding) {
			groupPreview.toGone()
			groupTakePhoto.toVisible()
		}
		cameraView.open()
	}

	override fun onDestroyView() {
		super.onDestroyView()
		cache.clear()
	}
}
