package id.alderia.gits.main.presentation

import androidx.lifecycle.lifecycleScope
import com.otaliastudios.cameraview.CameraListener
import com.otaliastudios.cameraview.PictureResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/** The camera's picture, decoded to a bitmap and saved off the main thread by [CameraFragmentTakePictureClosure]. */
class CapturedPictureListener(private val fragment: CameraFragment) : CameraListener() {
    override fun onPictureTaken(result: PictureResult) {
        result.toBitmap(-1, -1) { bitmap ->
            fragment.lifecycleScope.launch(Dispatchers.IO, block = CameraFragmentTakePictureClosure(fragment, bitmap))
        }
    }
}
