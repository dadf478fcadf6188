package id.gits.alderia.feature.verification.ui.photopicker

import com.otaliastudios.cameraview.CameraException
import com.otaliastudios.cameraview.CameraListener
import com.otaliastudios.cameraview.PictureResult
import com.otaliastudios.cameraview.controls.PictureFormat
import logging.ErrorLogger

/**
 * Errors are logged and close the progress dialog, so the shutter can be tapped again. A picture
 * result is decoded into a bitmap and handed to PictureTakenHandler.
 */
class CameraPictureCallback(val activity: PhotoPickerActivity) : CameraListener() {

    override fun onCameraError(exception: CameraException) {
        ErrorLogger.logError(exception)
        if (activity.progress.isShowing)
            activity.progress.dismiss()
    }

    override fun onPictureTaken(result: PictureResult) {
        val bh = PictureTakenHandler(activity)
        when (result.format) {
            PictureFormat.JPEG -> {
                // -1 for both bounds means no size limit, so decoding is full size. The rotation
                // from the result is applied.
                result.toBitmap(-1, -1, bh)
            }
            PictureFormat.DNG -> {
                result.toBitmap(-1, -1, bh)
            }
            else -> {
                throw UnsupportedOperationException("PictureResult.toBitmap() does not support this picture format: " + result.format)
            }
        }
    }
}
