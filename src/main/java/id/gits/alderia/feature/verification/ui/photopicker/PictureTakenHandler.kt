package id.gits.alderia.feature.verification.ui.photopicker

import android.graphics.Bitmap
import androidx.lifecycle.lifecycleScope
import com.otaliastudios.cameraview.BitmapCallback
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Receives the decoded bitmap and continues processing on the IO dispatcher inside the activity's
 * lifecycle scope.
 */
class PictureTakenHandler(val activity: PhotoPickerActivity) : BitmapCallback {
    override fun onBitmapReady(bitmap: Bitmap?) {
        // A null bitmap from a failed decode only closes the progress dialog, so nothing further
        // runs for that capture.
        bitmap?.let {
            activity.lifecycleScope.launch(
                Dispatchers.IO,
                block = PhotoPickerActivityTakePictureClosure(activity, bitmap)
            )
        } ?: activity.progress.dismiss()
    }

}
