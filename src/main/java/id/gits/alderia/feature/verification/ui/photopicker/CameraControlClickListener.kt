/*
 * Handles taps on the camera controls, with the constructor's action code choosing the behaviour:
 * 0 flips the shared cameraView between front and back, 1 behaves like the Back button, and any
 * other value shows the activity's progress dialog and requests a capture. takePicture returns
 * nothing here; the result arrives later through the CameraView's listeners.
 */
package id.gits.alderia.feature.verification.ui.photopicker

import android.Manifest
import android.content.pm.PackageManager
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.otaliastudios.cameraview.controls.Facing
import id.alderia.gits.verification.R

class CameraControlClickListener(val activity: PhotoPickerActivity, val action: Int) :
    View.OnClickListener {
    override fun onClick(view: View?) {
        when (action) {
            0 -> {
                val facing = activity.cameraView.facing
                activity.cameraView.facing =
                    if (facing == Facing.FRONT) Facing.BACK else Facing.FRONT
            }
            1 -> {
                activity.onBackPressed()
            }
            else -> {
                // The dialog is only set up and shown when it is not already up, so repeated taps
                // don't reset it; its message view is hidden and it can't be cancelled.
                if (!activity.progress.isShowing) {
                    activity.progress.findViewById<TextView>(R.id.tv_progress_bar)!!.apply {
                        visibility = View.GONE
                        text = ""
                    }
                    activity.progress.setCancelable(false)
                    activity.progress.show()
                }
                if (ContextCompat.checkSelfPermission(
                        activity,
                        Manifest.permission.CAMERA
                    ) == PackageManager.PERMISSION_GRANTED
                ) {
                    activity.cameraView.takePicture()
                }
            }
        }
    }

}
