package id.alderia.gits.verification

import androidx.lifecycle.lifecycleScope
import com.otaliastudios.cameraview.CameraListener
import com.otaliastudios.cameraview.PictureResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/** The camera's picture, decoded to a bitmap and saved off the main thread by [CustomCameraActivityTakePictureClosure]. */
class PictureCallback(val activity: CustomCameraActivity) : CameraListener() {
    override fun onPictureTaken(result: PictureResult) {
        result.toBitmap(-1, -1) { bitmap ->
            activity.lifecycleScope.launch(Dispatchers.IO, block = CustomCameraActivityTakePictureClosure(activity, bitmap))
        }
    }
}
