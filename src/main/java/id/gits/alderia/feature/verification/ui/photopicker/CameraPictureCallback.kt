package id.gits.alderia.feature.verification.ui.photopicker

import android.graphics.BitmapFactory
import com.otaliastudios.cameraview.CameraException
import com.otaliastudios.cameraview.CameraListener
import com.otaliastudios.cameraview.CameraUtils
import com.otaliastudios.cameraview.PictureResult
import com.otaliastudios.cameraview.controls.PictureFormat

/**
 * Errors are only logged. A picture result is decoded into a bitmap and handed to
 * PictureTakenHandler.
 */
class CameraPictureCallback(val activity: PhotoPickerActivity) : CameraListener() {

    override fun onCameraError(exception: CameraException) {
        logError(exception)
    }

    override fun onPictureTaken(result: PictureResult) {
        val bh = PictureTakenHandler(activity)
        when (result.format) {
            PictureFormat.JPEG -> {
                val bo = BitmapFactory.Options()
                // -1 for both bounds means no size limit, so decoding is full size. The rotation
                // from the result is applied.
                CameraUtils.decodeBitmap(result.data, -1, -1, bo, result.rotation, bh)
            }
            PictureFormat.DNG -> {
                val bo = BitmapFactory.Options()
                CameraUtils.decodeBitmap(result.data, -1, -1, bo, result.rotation, bh)
            }
            else -> {
                throw UnsupportedOperationException("PictureResult.toBitmap() does not support this picture format: " + result.format)
            }
        }
    }
}
